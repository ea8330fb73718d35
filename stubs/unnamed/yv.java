package unnamed;

/** Stand-in for the UI toolkit's layout-node companion object, short name. */
public final class yv {
    public static final Inspection c = Inspection.companion;
}
