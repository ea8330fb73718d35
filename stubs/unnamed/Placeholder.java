package unnamed;

/** Stand-in for the UI toolkit's box measure policy factory and an empty placeholder box (toolkit members only). */
public final class Placeholder {
    public static MeasurePolicy remember(Alignment alignment, boolean propagateMinConstraints) {
        return MeasurePolicy.of(new MeasurePolicy(), MeasurePolicy.BOX, null, alignment);
    }

    /** What a screen shows while its data has not come: an empty box. */
    public static void show(UiModifier modifier, UiComposer composer, int changed) {
        composer.leaf("box", modifier);
    }

    public static void draw(UiModifier modifier, UiComposer composer, int changed) {
        show(modifier, composer, changed);
    }
}
