package unnamed;

/** Stand-in for the UI toolkit's weight modifier in a row or column, carried. */
public class WeightModifier extends UiModifier {
    public WeightModifier(float weight, boolean fill) {
        parts.add("weight " + weight);
    }
}
