package unnamed;

/** Stand-in for the UI toolkit's row measure policy factory. */
public final class RowPolicies {
    public static RowPolicy rowPolicy(SpacedArrangement arrangement, Alignment alignment, UiComposer composer, int changed) {
        return MeasurePolicy.of(new RowPolicy(), MeasurePolicy.ROW, arrangement, alignment);
    }
}
