package unnamed;

/** Stand-in for the UI toolkit's empty-slot marker holder. */
public final class ew {
    public static final af a = EmptyMarker.INSTANCE;
}
