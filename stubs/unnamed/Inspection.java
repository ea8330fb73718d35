package unnamed;

/** Stand-in for the UI toolkit's layout-node companion object. */
public final class Inspection {
    public static final Inspection companion = new Inspection();
}
