package unnamed;

/** Stand-in for the UI toolkit's row measure policy factory, short name. */
public final class f82 {
    public static g82 a(SpacedArrangement arrangement, Alignment alignment, UiComposer composer, int changed) {
        return MeasurePolicy.of(new g82(), MeasurePolicy.ROW, arrangement, alignment);
    }
}
