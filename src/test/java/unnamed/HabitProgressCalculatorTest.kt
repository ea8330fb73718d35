/*
 * Builds a HabitUiState for a single habit from day values and pauses, with Monday as the first
 * day of the week and today fixed to 2024-05-15. It then checks the statuses, rates, streaks and
 * period counts derived from them. The day helper turns "05-06" into 2024-05-06, so each case
 * reads as month-day. The tests cover weekday schedules with a goal and a pause, daily streaks
 * with grace days, weekly and monthly targets, pauses that scale a week's target, and interval
 * habits.
 */
package unnamed

import java.time.DayOfWeek
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class HabitProgressCalculatorTest {
    private val today = LocalDate.parse("2024-05-15") // a Wednesday

    private fun day(text: String) = LocalDate.parse("2024-$text")

    /**
     * Each value becomes a DayEntry with an empty comment. The pauses, Monday and today are passed
     * through unchanged.
     */
    private fun calculator(habit: Habit, values: Map<String, Double>, pauses: List<GlobalPause> = emptyList()) = HabitUiState(
        listOf(habit),
        values.map { (date, value) -> DayEntry(habitId = habit.id, epochDay = day(date).toEpochDay(), amount = value, comment = "") },
        pauses, DayOfWeek.MONDAY, today,
    )

    @Test
    fun statusesAndRateFollowTheWeekdaysTheGoalAndThePauses() {
        // Monday, Wednesday and Friday, 3 a day.
        val habit = Habit(id = 1, name = "Pompes", type = HabitType.QUANTITY, goal = 3.0, frequency = Frequency.WEEKDAYS,
            weekdays = 0b10101, startDay = day("05-06").toEpochDay())
        val state = calculator(habit, mapOf("05-06" to 3.0, "05-08" to 1.0, "05-12" to 4.0),
            listOf(GlobalPause(habitId = 1, startEpochDay = day("05-13").toEpochDay(), endEpochDayInclusive = day("05-13").toEpochDay())))
        // The habit starts 05-06. So 05-05 is not scheduled, 05-07 is a Tuesday and off, and 05-08
        // has 1 of 3 so it is partial. 05-10 is a Friday with nothing recorded, so it is missed,
        // while 05-12 is a Sunday but 4 still counts as DONE. 05-13 is paused, 05-15 is today and
        // still pending, and the future Friday 05-17 is not scheduled.
        val statuses = listOf("05-05", "05-06", "05-07", "05-08", "05-10", "05-12", "05-13", "05-15", "05-17").map { state.getStatus(habit, day(it)) }
        assertEquals(listOf(CheckStatus.NOT_SCHEDULED, CheckStatus.DONE, CheckStatus.NOT_SCHEDULED, CheckStatus.PARTIAL, CheckStatus.MISSED,
            CheckStatus.DONE, CheckStatus.PAUSED, CheckStatus.PENDING, CheckStatus.NOT_SCHEDULED), statuses)
        // Done on the 6th and the (unscheduled) 12th; partial on the 8th and missed on the 10th count against.
        assertEquals(0.5f, state.computeRateForRange(listOf(habit), day("05-01"), day("05-31"))!!, 1e-6f)
        // There is one result per day: 1 for the done 05-06, null for 05-07 which is not
        // scheduled, and 0 for the missed 05-10.
        assertEquals(listOf(1f, null, 0f), state.computeRates(listOf(habit), arrayListOf(day("05-06"), day("05-07"), day("05-10"))))
    }

    @Test
    fun dailyStreakSkipsUpToTheGraceDays() {
        val habit = Habit(id = 1, name = "Marcher", type = HabitType.QUANTITY, goal = 5.0, startDay = day("05-09").toEpochDay(), graceDays = 1)
        // Partial on the 11th, nothing on the 14th.
        val values = mapOf("05-09" to 5.0, "05-10" to 6.0, "05-11" to 2.0, "05-12" to 5.0, "05-13" to 5.0, "05-15" to 5.0)
        // With one grace day, 9, 10, 12, 13 and 15 are done, and the partial 11th and empty 14th
        // are each a single gap that grace bridges, so the streak is 5. Without grace the current
        // run is 15 alone and the longest is 9–10 or 12–13, giving 1 and 2.
        assertEquals(StreakResult(5, 5, PeriodUnit.DAYS), calculator(habit, values).getStreak(habit))
        val strict = habit.copy(graceDays = 0)
        assertEquals(StreakResult(1, 2, PeriodUnit.DAYS), calculator(strict, values).getStreak(strict))
        // Today still open does not break the run.
        assertEquals(StreakResult(4, 4, PeriodUnit.DAYS), calculator(habit, values - "05-15").getStreak(habit))
    }

    @Test
    fun weeklyStreakAndRatioCountPeriodsWithTheTargetScaledByPauses() {
        val habit = Habit(id = 1, name = "Nager", frequency = Frequency.TIMES_PER_WEEK, frequencyValue = 3, startDay = day("04-29").toEpochDay())
        // 3 in the week of 29 April, 2 in the week of 6 May, 1 so far this week.
        val values = listOf("04-29", "05-01", "05-03", "05-07", "05-09", "05-14").associateWith { 1.0 }
        val state = calculator(habit, values)
        // The week of 29 April met its 3, the week of 6 May missed with 2, and this week is still
        // open. That gives a current run of 0 and a longest run of 1.
        assertEquals(StreakResult(0, 1, PeriodUnit.WEEKS), state.getStreak(habit))
        // A times-per-week habit has no particular day due, so today reads as not scheduled.
        assertEquals(CheckStatus.NOT_SCHEDULED, state.getStatus(habit, day("05-15")))
        // 05-12 is a Sunday, so with Monday first its week runs 05-06 to 05-12 and holds 05-07 and
        // 05-09.
        assertEquals(2, state.countDoneInPeriod(habit, day("05-12")))
        // 6 done over 17 days against 3 / 7 a day.
        assertEquals((6 / (3 / 7.0 * 17)).toFloat(), state.computeCompletionRatio(habit, day("04-01"), day("06-30"))!!, 1e-5f)
        // Paused 4 days of the week of 6 May, that week needs only ceil(3 * 3 / 7) = 2.
        val paused = calculator(habit, values, listOf(GlobalPause(habitId = 1, startEpochDay = day("05-08").toEpochDay(), endEpochDayInclusive = day("05-11").toEpochDay())))
        // With the pause, both finished weeks meet their targets and the open current week does
        // not break the run, so current and longest are both 2.
        assertEquals(StreakResult(2, 2, PeriodUnit.WEEKS), paused.getStreak(habit))
    }

    @Test
    fun monthlyAndIntervalHabitsUseTheirOwnPeriods() {
        val monthly = Habit(id = 1, name = "Lire", frequency = Frequency.TIMES_PER_MONTH, frequencyValue = 2, startDay = day("03-10").toEpochDay())
        val state = calculator(monthly, mapOf("03-11" to 1.0, "03-30" to 1.0, "04-02" to 1.0, "04-03" to 1.0))
        // March holds 11 and 30 and April holds 2 and 3, so both months meet 2. The target is met
        // even though the habit started on 10 March, and May is still open.
        assertEquals(StreakResult(2, 2, PeriodUnit.MONTHS), state.getStreak(monthly))
        val everyThird = Habit(id = 2, name = "Arroser", frequency = Frequency.INTERVAL, frequencyValue = 3, startDay = day("05-09").toEpochDay())
        // Starting 05-09 with an interval of 3, the habit is due on the 9th and the 12th but not
        // on the 10th or 11th.
        assertEquals(listOf(true, false, false, true), (9..12).map { everyThird.isDueOn(day("05-%02d".format(it))) })
    }
}
