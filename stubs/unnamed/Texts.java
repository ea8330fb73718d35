package unnamed;

/** Stand-in for the UI toolkit's text: adds a text node in the colour given (bit 2 of defaults clear, not unspecified 16); style is carried, not drawn. */
public final class Texts {
    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            UiComposer composer, int changed, int changed1, int defaults) {
        UiNode node = composer.leaf("text", modifier);
        node.text = text;
        if ((defaults & 4) == 0 && color != 16L) {
            node.color = color;
        }
    }
}
