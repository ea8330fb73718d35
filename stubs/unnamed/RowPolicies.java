package unnamed;

/** Stand-in for the UI toolkit's row measure policy factory. */
public final class RowPolicies {
    public static MeasurePolicy rowPolicy(SpacedArrangement arrangement, Alignment alignment, UiComposer composer, int changed) {
        return MeasurePolicy.of(new MeasurePolicy(), MeasurePolicy.ROW, arrangement, alignment);
    }
}
