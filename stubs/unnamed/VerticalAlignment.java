package unnamed;

/** Stand-in for the UI toolkit's alignment (Alignment) along one axis. */
public class VerticalAlignment extends Alignment {
    public VerticalAlignment(String name) {
        super(name);
    }
}
