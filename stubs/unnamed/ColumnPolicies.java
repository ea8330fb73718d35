package unnamed;

/** Stand-in for the UI toolkit's column measure policy factory. */
public final class ColumnPolicies {
    public static MeasurePolicy columnPolicy(SpacedArrangement arrangement, Alignment alignment, UiComposer composer, int changed) {
        return MeasurePolicy.of(new MeasurePolicy(), MeasurePolicy.COLUMN, arrangement, alignment);
    }
}
