package unnamed;

/** Stand-in for the UI toolkit's row measure policy (MeasurePolicy). */
public class g82 extends MeasurePolicy {
}
