package unnamed;

/** Stand-in for the UI toolkit's icon button (toolkit members only). */
public final class HabitSlots {
    public static void iconButton(int changed, int defaults, Object content, Object onClick, UiComposer composer,
            UiModifier modifier, Object colors, Object interaction, boolean enabled) {
        Buttons.button(onClick, modifier, true, content, composer, defaults);
    }
}
