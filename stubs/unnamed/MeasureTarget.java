package unnamed;

/** Stand-in for the UI toolkit's measurable child of a layout modifier. */
public interface MeasureTarget {
    PlacedItem measure(long constraints);
}
