package unnamed;

/** Stand-in for the UI toolkit's menu items: a tappable row of its leading, text and trailing content (a trailing button taps apart). */
public final class MenuItems {
    public static void item(Object onClick, Object text, UiModifier modifier, boolean enabled, Object leading, Object trailing,
            Object colors, Object padding, Object interaction, Object unused, UiComposer composer, int changed) {
        UiNode node = composer.open("row", modifier);
        node.onClick = onClick;
        composer.content(leading);
        composer.content(text);
        composer.content(trailing);
        composer.end(true);
    }

    public static void footerItem(Object onClick, Object text, UiModifier modifier, boolean enabled, Object leading,
            Object trailing, Object colors, Object padding, Object interaction, UiComposer composer, int changed, int defaults) {
        item(onClick, text, modifier, enabled, leading, trailing, colors, padding, interaction, null, composer, changed);
    }
}
