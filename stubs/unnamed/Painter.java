package unnamed;

/** Stand-in for the UI toolkit's row measure policy factory under the name Painter. */
public final class Painter {
    public static Image remember(SpacedArrangement arrangement, Alignment alignment, UiComposer composer, int changed) {
        return MeasurePolicy.of(new Image(), MeasurePolicy.ROW, arrangement, alignment);
    }
}
