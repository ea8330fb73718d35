package unnamed;

/** Stand-in for the UI toolkit's empty-slot marker holder. */
public final class Empty {
    public static final EmptyValue value = EmptyMarker.INSTANCE;
    public static final Composer INSTANCE = EmptyMarker.INSTANCE;
}
