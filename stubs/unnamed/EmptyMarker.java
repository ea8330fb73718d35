package unnamed;

/** Stand-in for the UI toolkit's empty-slot marker: what rememberedValue returns for a slot never written. */
public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
