package unnamed;

/** Stand-in for the UI toolkit's column measure policy factory under the name Row. */
public final class Row {
    public static Box draw(SpacedArrangement arrangement, Alignment alignment, UiComposer composer, int changed) {
        return MeasurePolicy.of(new Box(), MeasurePolicy.COLUMN, arrangement, alignment);
    }
}
