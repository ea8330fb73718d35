/*
 * Compose lambda that emits one selector per entry of RepeatSelector.DAYS, all sharing the given
 * colors and enabled flag. Each selector gets that entry's label and a selectable modifier whose
 * onSelect is a DayLambda for its index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RepeatSelectorContent implements Function2 {
    public final SelectorColors colors;
    public final boolean enabled;

    public RepeatSelectorContent(SelectorColors colors, boolean enabled) {
        this.colors = colors;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Compose composer = (Compose) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // The second argument is false only when the low two bits are exactly 2, for example flags
        // 2. When shouldExecute returns false, the composer skips this lambda's output.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            int size = RepeatSelector.DAYS.size;
            for (int i = 0; i < size; i++) {
                int label = RepeatSelector.DAYS.label(i);
                // Keying on i keeps one cached DayLambda per position. A new one is built on first
                // composition, when rememberedValue returns EmptyMarker.INSTANCE, or when the
                // index changes.
                boolean changed = composer.changed(i);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == EmptyMarker.INSTANCE) {
                    remembered = new DayLambda(i, 9);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onSelect = (Function1) remembered;
                RepeatSelector.selector(ClickableSelector.selectable(EmptyModifier.instance, false, onSelect), colors, label, enabled, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
