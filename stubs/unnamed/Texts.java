package unnamed;

/** Stand-in for the UI toolkit's text: adds a text node; colour and style are carried, not drawn. */
public final class Texts {
    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            UiComposer composer, int changed, int changed1, int defaults) {
        composer.leaf("text", modifier).text = text;
    }
}
