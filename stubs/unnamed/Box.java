package unnamed;

/** Stand-in for the UI toolkit's column measure policy (MeasurePolicy). */
public class Box extends MeasurePolicy {
}
