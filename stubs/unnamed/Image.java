package unnamed;

/** Stand-in for the UI toolkit's row measure policy (MeasurePolicy). */
public class Image extends MeasurePolicy {
}
