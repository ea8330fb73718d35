package unnamed;

/** Stand-in for the UI toolkit's box measure policy factory (toolkit members only). */
public final class Placeholder {
    public static MeasurePolicy remember(Alignment alignment, boolean propagateMinConstraints) {
        return MeasurePolicy.of(new MeasurePolicy(), MeasurePolicy.BOX, null, alignment);
    }
}
