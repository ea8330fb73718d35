package unnamed;

/** Stand-in for the UI toolkit's node setters, short name (toolkit members only). */
public final class hl0 {
    public static void M(ev setter, UiComposer composer, Object value) {
        composer.set(setter, value);
    }

    public static void K(UiComposer composer) {
    }

    /** A list item: leading content, the headline over the supporting line, trailing content; a clickable modifier makes it tappable. */
    public static void b(Object headline, UiModifier modifier, Object supporting, Object leading, Object trailing, Object colors,
            UiComposer composer, int changed, int defaults) {
        composer.open("row", modifier);
        composer.content(leading);
        composer.open("column", null);
        composer.content(headline);
        composer.content(supporting);
        composer.end(true);
        composer.content(trailing);
        composer.end(true);
    }
}
