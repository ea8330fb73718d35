/*
 * Imitated modifier helpers; shape, clip and composer arguments are ignored.
 */
package unnamed;

/** Stand-in for the UI toolkit's background, card and materializing modifiers. */
public final class Arrangement {
    public static final long BACKGROUND = ThemeColors.color(0xFFF5F5F5);

    public static UiModifier background(UiModifier modifier, long color) {
        return UiModifier.background(new UiModifier(), modifier, color);
    }

    public static UiModifier card(UiModifier modifier, Object shape, boolean clip) {
        return UiModifier.join(new UiModifier(), modifier, shape);
    }

    public static CornerShapes shape(UiComposer composer) {
        return CornerShapes.rounded(12.0F);
    }

    public static Padding modifierFor(UiComposer composer, UiModifier modifier) {
        return UiModifier.join(new Padding(), modifier, null);
    }
}
