package unnamed;

/** Stand-in for the UI toolkit's column measure policy factory, short name. */
public final class ct {
    public static et a(SpacedArrangement arrangement, Alignment alignment, UiComposer composer, int changed) {
        return MeasurePolicy.of(new et(), MeasurePolicy.COLUMN, arrangement, alignment);
    }
}
