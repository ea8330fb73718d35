package unnamed;

/** Stand-in for the UI toolkit's node setter and text field (toolkit members only). */
public final class Emit {
    public static void set(Slot slot, UiComposer composer, Object value) {
        composer.set(slot, value);
    }

    public static void textField(String value, Object onValueChange, UiModifier modifier, boolean enabled, Object textStyle,
            Object label, Object trailing, boolean isError, Object transformation, Object keyboard, Object actions,
            boolean singleLine, int maxLines, int minLines, Object interaction, Object colors, UiComposer composer,
            int changed, int changed1, int defaults) {
        UiHelpers.textField(value, onValueChange, modifier, enabled, textStyle, label, trailing, isError, transformation,
                keyboard, actions, singleLine, maxLines, minLines, interaction, colors, composer, changed, changed1, defaults);
    }
}
