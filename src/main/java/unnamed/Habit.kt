package unnamed

/**
 * A habit, one row of the habits table. The names below the columns are the same values under the
 * names other callers read; the editor's description is the category.
 */
data class Habit(
    @JvmField val id: Long = 0L,
    @JvmField val name: String,
    @JvmField val icon: String = "",
    @JvmField val color: Int = 0,
    @JvmField val category: String = "",
    @JvmField val type: HabitType = HabitType.YES_NO,
    @JvmField val goal: Double = 1.0,
    @JvmField val unit: String = "",
    @JvmField val step: Double = 1.0,
    @JvmField val frequency: Frequency = Frequency.DAILY,
    @JvmField val frequencyValue: Int = 1,
    @JvmField val weekdays: Int = 0b1111111,
    @JvmField val startDay: Long,
    @JvmField val graceDays: Int = 0,
    @JvmField val archived: Boolean = false,
    @JvmField val sortOrder: Int = 0,
    @JvmField val createdAt: Long = System.currentTimeMillis(),
) {
    @JvmField val kind = type
    @JvmField val target = goal
    @JvmField val unitLabel = unit
    @JvmField val repeatMode = frequency
    @JvmField val frequencyCount = frequencyValue
    @JvmField val targetCount = frequencyValue
    @JvmField val weekdayMask = weekdays
    @JvmField val createdDay = startDay
    @JvmField val allowedMisses = graceDays
    @JvmField val description = category
    @JvmField val flagged = archived
}

/** Stored by name in habits.type. */
enum class HabitType { YES_NO, QUANTITY, DURATION }

/**
 * Stored by name in habits.frequency; frequencyValue is the count per week or month, or the
 * interval in days; weekdays has bit 0 for Monday through bit 6 for Sunday.
 */
enum class Frequency { DAILY, WEEKDAYS, TIMES_PER_WEEK, TIMES_PER_MONTH, INTERVAL }

/** A day's value and note for a habit, one row of the entries table (day, value, note). */
data class DayEntry(val id: Long = 0L, val habitId: Long, val epochDay: Long, val amount: Double, val comment: String) {
    val date get() = epochDay
    val value get() = amount
    val note get() = comment
}

typealias HabitEntry = DayEntry

/** Days without tracking, one row of the pauses table (startDay, endDay; a null end is open). */
data class GlobalPause(val id: Long = 0L, val habitId: Long, val startEpochDay: Long, val endEpochDayInclusive: Long?) {
    val from get() = startEpochDay
    val to get() = endEpochDayInclusive
}

typealias HabitPause = GlobalPause

/** A daily reminder time, one row of the reminders table; dayOfWeek holds the minute of the day. */
data class Reminder(val id: Long = 0L, val habitId: Long, val dayOfWeek: Int) {
    val minuteOfDay get() = dayOfWeek
    val time get() = dayOfWeek
}

typealias HabitReminder = Reminder

/** A day's state for a habit; rates count DONE as done and PARTIAL and MISSED toward the total. */
enum class CheckStatus { NOT_SCHEDULED, PAUSED, DONE, PARTIAL, MISSED, PENDING }

enum class PeriodUnit { DAYS, WEEKS, MONTHS }

/** The running and the best streak, counted in unit. */
data class StreakResult(@JvmField val current: Int, @JvmField val longest: Int, @JvmField val unit: PeriodUnit)
