package unnamed;

/** Stand-in for the UI toolkit's alignment (Alignment) along one axis. */
public class HorizontalAlignment extends Alignment {
    public HorizontalAlignment(String name) {
        super(name);
    }
}
