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
}
