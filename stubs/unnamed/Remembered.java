package unnamed;

/** Stand-in for the UI toolkit's empty-slot marker holder. */
public final class Remembered {
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;
}
