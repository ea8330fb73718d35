package unnamed;

/** Stand-in for the UI toolkit's weight modifier (WeightModifier) under the name r61. */
public class r61 extends Border {
    public r61(float weight, boolean fill) {
        super(weight, fill);
    }
}
