package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Habit rules that the progress calculator asks.
 */
public final class Emit {
    /** Times per week or per month: counted per period rather than per day. */
    public static boolean isPerPeriod(Habit habit) {
        return habit.frequency == Frequency.TIMES_PER_WEEK || habit.frequency == Frequency.TIMES_PER_MONTH;
    }

    public static boolean isDone(Habit habit, Double value) {
        return RoomFlowKt.isDone(habit, value);
    }

    /** Whether a sorted list of epoch days holds day. */
    public static boolean containsDay(List<Long> days, long day) {
        return Collections.binarySearch(days, day) >= 0;
    }

    // The UI toolkit's node setter and text field, handed on to the toolkit stand-in.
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
