package unnamed

import java.time.LocalDate

private fun text(composer: UiComposer, text: String) =
    Texts.text(text, null, 16L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)

/** The habit list's category order (StatsScreenContent kind 0): 12 puts the unnamed category last, 13 orders by name. */
class SortKeySelector(@JvmField val variant: Int, marker: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = if (variant == 12) (p1 as String).isEmpty() else p1 as String
}

/**
 * Day callbacks: 11 gives the share of [first] (the calculator)'s [second] habits done on a day (the statistics calendar);
 * 18 selects a day up to today in [first] (a SettingsStateHolder), [second] being the calculator.
 */
class HabitCallbacks(@JvmField val variant: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val day = p1 as LocalDate
        if (variant == 11) return (first as HabitProgressCalculator).computeRateForRange(second as List<Habit>, day, day)
        if (!day.isAfter((second as HabitProgressCalculator).today)) (first as SettingsStateHolder).selected.setValue(day)
        return Unit
    }
}

/** The statistics' habit order: best completion over the last 30 days first, habits with nothing counted last, then by name. */
class HabitComparator(@JvmField val variant: Int, private val calculator: HabitProgressCalculator) : Comparator<Any?> {
    private fun ratio(habit: Habit) = calculator.computeCompletionRatio(habit, calculator.today.minusDays(29), calculator.today) ?: -1f

    override fun compare(a: Any?, b: Any?): Int =
        compareValues(ratio(b as Habit), ratio(a as Habit)).takeIf { it != 0 } ?: compareValues((a as Habit).name, b.name)
}

/** Opens a habit: calls [callback] with [habit]. */
class HabitClickAction(private val callback: (Any?) -> Any?, private val habit: Habit, @JvmField val variant: Int) : () -> Any? {
    override fun invoke(): Any? = callback.invoke(habit)
}

/** A statistics row's habit part: 5 its name, 6 its icon. */
class HabitRowContent(private val habit: Habit, @JvmField val variant: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (variant == 5) text(composer as UiComposer, habit.name) else if (habit.icon.isNotBlank()) text(composer as UiComposer, habit.icon)
        return Unit
    }
}

/** A statistics row's value part: 5 the current streak (a StreakResult), 6 the 30-day ratio (a Float or null). */
class ValueRowContent(@JvmField val variant: Int, private val value: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        if (variant == 5) {
            val streak = value as StreakResult
            text(c, c.context.getString(R.string.stat_current_streak) + ": " + StatCards.formatStreak(streak.current, streak.unit, c))
        } else {
            text(c, HabitCharts.percent(value as Float?))
        }
        return Unit
    }
}

/** The statistics' category chips: All, then each category; a tap makes it the selection (null for All), the chosen one ticked. */
class CategoryChipsContent(@JvmField val variant: Int, private val selected: al2, private val categories: Collection<*>) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        val current = selected.value
        for (category in listOf(null) + categories) {
            val node = c.leaf("button", null)
            val label = category as String? ?: c.context.getString(R.string.filter_all)
            node.checked = category == current
            node.text = if (node.checked) "✓ $label" else label
            node.onClick = { (selected as SettableValue).setValue(category) }
        }
        return Unit
    }
}

/** The app's charts and cards; each value is shown as text. */
object HabitCharts {
    /** A rate as a whole percentage, or a dash when nothing was counted. */
    @JvmStatic
    fun percent(rate: Float?): String = if (rate == null) "–" else "${Math.round(rate * 100)}%"

    /** A card with a label over a rate. */
    @JvmStatic
    fun statCard(modifier: UiModifier?, label: String, rate: Float?, composer: UiComposer, changed: Int) {
        composer.open("card", modifier)
        text(composer, label)
        text(composer, percent(rate))
        composer.end(true)
    }

    /** One bar a label, its rate as text. */
    @JvmStatic
    fun bars(rates: List<Float?>, labels: List<String>, modifier: UiModifier?, composer: UiComposer) {
        composer.open("row", modifier)
        rates.forEachIndexed { i, rate -> text(composer, labels[i] + " " + percent(rate)) }
        composer.end(true)
    }

    /** A day's summary: the day and its share done (a tap calls [onDayClick] with it), then each habit's state that day. */
    @JvmStatic
    fun day(calculator: HabitProgressCalculator, habits: List<Habit>, day: LocalDate, onDayClick: (Any?) -> Any?, composer: UiComposer, changed: Int) {
        composer.open("column", null)
        val header = composer.leaf("button", null)
        header.text = day.toString() + " " + percent(calculator.computeRateForRange(habits, day, day))
        header.onClick = { onDayClick.invoke(day) }
        for (habit in habits) text(composer, habit.name + ": " + calculator.getStatus(habit, day).name.lowercase())
        composer.end(true)
    }
}
