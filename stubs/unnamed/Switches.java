package unnamed;

/** Stand-in for the UI toolkit's switch: a tap calls onCheckedChange with the new state. */
public final class Switches {
    public static void toggle(boolean checked, Object onCheckedChange, UiModifier modifier, boolean enabled, Object colors,
            UiComposer composer, int changed) {
        UiNode node = composer.leaf("switch", modifier);
        node.checked = checked;
        node.onChange = onCheckedChange;
    }
}
