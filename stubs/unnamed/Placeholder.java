package unnamed;

/** Stand-in for the UI toolkit's box measure policy factory and an empty placeholder box (toolkit members only). */
public final class Placeholder {
    public static MeasurePolicy remember(Alignment alignment, boolean propagateMinConstraints) {
        return MeasurePolicy.of(new MeasurePolicy(), MeasurePolicy.BOX, null, alignment);
    }

    public static void draw(UiModifier modifier, UiComposer composer, int changed) {
        composer.leaf("box", modifier);
    }
}
