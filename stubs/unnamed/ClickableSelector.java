package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the UI toolkit's toggleable modifier: a tap calls onValueChange with the opposite value. */
public final class ClickableSelector {
    public static UiModifier selectable(UiModifier modifier, boolean value, Object onValueChange) {
        Function0 toggle = () -> UiComposer.call(onValueChange, !value);
        return UiModifier.clickable(new UiModifier(), modifier, toggle);
    }
}
