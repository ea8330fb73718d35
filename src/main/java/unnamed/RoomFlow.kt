package unnamed

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/** The value that completes a day: 1 for yes/no habits, the goal for the others. */
fun Habit.doneValue(): Double = if (type == HabitType.YES_NO) 1.0 else goal

fun Habit.isDone(value: Double?): Boolean = value != null && value > 0.0 && value >= doneValue()

/** What one check-in adds, as the notification's action shows it: "+2 km", "+30 min". */
fun Habit.summary(): String {
    val amount = if (goal % 1.0 == 0.0) goal.toLong().toString() else goal.toString()
    return "+$amount ${if (type == HabitType.DURATION) "min" else unit}".trim()
}

/** Tracking starts on the earlier of the start day and the first recorded day. */
fun Habit.firstTrackedDay(values: Map<Long, Double>): Long = minOf(startDay, values.keys.minOrNull() ?: startDay)

/** Per-period habits are due every day; an interval counts from the start day. */
fun Habit.isDueOn(date: LocalDate): Boolean = when (frequency) {
    Frequency.WEEKDAYS -> (weekdays shr (date.dayOfWeek.value - 1) and 1) == 1
    Frequency.INTERVAL -> Math.floorMod(date.toEpochDay() - startDay, frequencyValue.coerceAtLeast(1).toLong()) == 0L
    else -> true
}

/** The first day of the month or of the week holding date. */
fun Habit.periodStart(date: LocalDate, firstDayOfWeek: DayOfWeek): LocalDate =
    if (frequency == Frequency.TIMES_PER_MONTH) date.withDayOfMonth(1) else date.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))

/** A failed result, as a continuation is resumed with it. */
@JvmName("toFailure")
fun toFailure(th: Throwable): Result<Any?> = Result.failure(th)
