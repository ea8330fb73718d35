package unnamed;

/** Stand-in for the UI toolkit's buttons: a button node showing its content, a tap calling onClick (toolkit members only). */
public final class Buttons {
    /** Adds a button; enabled takes its default (true) when bit 2 of defaults is set. */
    static void button(Object onClick, UiModifier modifier, boolean enabled, Object content, UiComposer composer, int defaults) {
        UiNode node = composer.open("button", modifier);
        node.onClick = onClick;
        node.enabled = enabled || (defaults & 4) != 0;
        composer.content(content);
        composer.end(true);
    }

    public static void textButton(Object onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object padding,
            Object content, UiComposer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults);
    }

    public static void outlinedButton(Object onClick, UiModifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object padding, Object content, UiComposer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults);
    }

    public static void filledButton(Object onClick, UiModifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object content, UiComposer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults);
    }

    // The pause dialog's title and text.
    public static final Object dialogHeader = new StringLabel(R.string.pause_title, null);
    public static final Object dialogBody = new StringLabel(R.string.pause_message, null);
}
