package unnamed;

/** Stand-in for the UI toolkit's weight modifier (WeightModifier) under the name Border. */
public class Border extends WeightModifier {
    public Border(float weight, boolean fill) {
        super(weight, fill);
    }
}
