package unnamed;

/** Stand-in for the UI toolkit's node setters and text field (toolkit members only). */
public final class UiHelpers {
    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        composer.set(setter, value);
    }

    public static void refreshKeyHash(UiComposer composer) {
    }

    /** A text field: value, change callback, modifier, enabled (default bit 3), label and trailing content. */
    public static void textField(String value, Object onValueChange, UiModifier modifier, boolean enabled, Object textStyle,
            Object label, Object trailing, boolean isError, Object transformation, Object keyboard, Object actions,
            boolean singleLine, int maxLines, int minLines, Object interaction, Object colors, UiComposer composer,
            int changed, int changed1, int defaults) {
        UiNode node = composer.open("field", modifier);
        node.text = value;
        node.onChange = onValueChange;
        node.enabled = enabled || (defaults & 8) != 0;
        composer.content(label);
        composer.content(trailing);
        composer.end(true);
    }
}
