package unnamed;

/** Stand-in for the UI toolkit's box measure policy factory (toolkit members only). */
public final class Placeholder {
    public static MeasurePolicy remember(Alignment alignment, boolean propagateMinConstraints) {
        return MeasurePolicy.of(new MeasurePolicy(), MeasurePolicy.BOX, null, alignment);
    }

    /** What a screen shows while its data has not come: an empty box. */
    public static void show(UiModifier modifier, UiComposer composer, int changed) {
        composer.leaf("box", modifier);
    }
}
