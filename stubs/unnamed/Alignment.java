package unnamed;

/** Stand-in for the UI toolkit's alignment, carried and not applied. */
public class Alignment {
    public final String name;

    public Alignment(String name) {
        this.name = name;
    }
}
