package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import kotlinx.coroutines.launch

// The habit's detail (HabitContent state 1): its view model and the pieces it builds.

/**
 * The detail's view model for one habit: the progress calculator and the settings as states, the
 * dialogs' states, and the data work through the repository. onEdit is set by the navigation.
 */
class Stats(@JvmField val habitId: Long, private val repository: HabitRepository, settingsRepository: SettingsRepository) : StateHolderBase() {
    @JvmField val state: StateStream =
        Button.toStateFlow(repository.combinedFlow, scope, SubscriptionTimeout(5000L, Long.MAX_VALUE), null)
    @JvmField val settings: StateStream =
        Button.toStateFlow(settingsRepository.settings, scope, SubscriptionTimeout(5000L, Long.MAX_VALUE), settingsRepository.settings.value)

    /** The pause dialog is shown. */
    @JvmField val pauseDialog = Keys.mutableOf(false)

    /** The day whose entry dialog is shown, or null. */
    @JvmField val selectedDay = Keys.mutableOf(null)

    /** The pause's last-day picker is shown. */
    @JvmField val datePicker = Keys.mutableOf(false)

    /** Opens the editor on the habit. */
    @JvmField var onEdit: (Habit) -> Unit = {}

    /** The screen's body, a function of (content padding, composer, changed); a placeholder until the data has come. */
    @JvmField val content = { padding: Any?, composer: Any?, changed: Any? ->
        val calculator = state.value as HabitProgressCalculator?
        HabitContent(calculator, habit(calculator), this, pauseDialog, settings, selectedDay, datePicker).invoke(padding, composer, changed)
    }

    fun habit(calculator: HabitProgressCalculator?): Habit? = calculator?.habits?.find { it.id == habitId }

    fun pause(from: LocalDate, to: LocalDate?) {
        scope.launch { repository.addPause(habitId, from, to) }
    }

    fun resume(date: LocalDate) {
        scope.launch { repository.resumeHabit(habitId, date) }
    }

    /** Stores the day's value, then its note. */
    fun saveEntry(date: LocalDate, value: Double, note: String) {
        scope.launch {
            repository.saveValue(habitId, date, value)
            repository.saveEntry(habitId, date, note)
        }
    }
}

/**
 * Kind 7 (stats, calculator, pause dialog flag): the pause dialog's confirm button, pausing from
 * today on. Kind 8 (stats, date, selected day): the entry dialog's save of (value, note).
 */
class TripleAction(val stats: Stats, val second: Any?, val state: SettableValue, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, next: Any?): Any {
        if (kind == 7) {
            val composer = first as UiComposer
            composer.addButton(Res.string(R.string.action_pause, composer)) {
                stats.pause((second as HabitProgressCalculator).today, null)
                state.setValue(false)
            }
        } else {
            stats.saveEntry(second as LocalDate, (first as Number).toDouble(), next as String)
            state.setValue(null)
        }
        return Unit
    }
}

/** The pause's last day picked: pauses from today through it. */
class PickAction(val stats: Stats, val calculator: HabitProgressCalculator, val state: SettableValue, val kind: Int) : (Any?) -> Any? {
    override fun invoke(date: Any?): Any {
        stats.pause(calculator.today, date as LocalDate)
        state.setValue(false)
        return Unit
    }
}

/** Kind 18 (stats, habit): opens the editor. */
class PairAction(val kind: Int, val stats: Stats, val habit: Habit) : () -> Any? {
    override fun invoke(): Any {
        stats.onEdit(habit)
        return Unit
    }
}

/** The edit button's label. */
class ButtonContent(val habit: Habit, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        (composer as UiComposer).addText(Res.string(R.string.action_edit, composer))
        return Unit
    }
}

/** Today's state, with the pause button (showing the pause dialog) or, while paused, the resume button. */
class ProgressContent(val completedToday: Boolean, val stats: Stats, val calculator: HabitProgressCalculator, val dialog: SettableValue) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as UiComposer
        val habit = stats.habit(calculator) ?: return Unit
        val today = calculator.today
        val paused = calculator.isScheduled(habit, today)
        c.addText(Res.string(if (completedToday) R.string.entry_done else if (paused) R.string.status_paused else R.string.status_pending, c))
        if (paused) {
            c.addButton(Res.string(R.string.action_resume, c)) { stats.resume(today) }
        } else {
            c.addButton(Res.string(R.string.action_pause, c)) { dialog.setValue(true) }
        }
        return Unit
    }
}

/** A recent note: its date, then the note. */
class NoteContent(val day: Long, val color: Long, val note: String) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as UiComposer
        c.addText(LocalDate.ofEpochDay(day).toString())
        c.addText(note)
        return Unit
    }
}

/** Selects the day, showing its entry dialog. */
class DateSelect(val day: Long, val state: SettableValue) : () -> Any? {
    override fun invoke(): Any {
        state.setValue(LocalDate.ofEpochDay(day))
        return Unit
    }
}

/** Kind 8: notes by day, the latest first. */
class EntryComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        ((b as Map.Entry<*, *>).key as Long).compareTo((a as Map.Entry<*, *>).key as Long)
}

/** A week-day index (0 Monday to 6 Sunday) as its short name. */
class WeekdayFormatter(val kind: Int, val marker: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any =
        DayOfWeek.of((index as Int) + 1).getDisplayName(TextStyle.SHORT, Locale.getDefault())
}

/** The habits a history chart shows. */
object HabitSeries {
    @JvmStatic fun of(habit: Habit): List<Habit> = listOf(habit)
}

object Formats {
    private val number = DecimalFormat("0.##", DecimalFormatSymbols(Locale.ROOT))

    @JvmStatic fun formatNumber(value: Double): String = number.format(value)

    /** Minutes as hours and minutes. */
    @JvmStatic fun formatDuration(minutes: Double): String {
        val total = Math.round(minutes)
        return if (total < 60) "$total min" else if (total % 60 == 0L) "${total / 60} h" else "${total / 60} h ${total % 60} min"
    }
}

object HabitIcon {
    /** The habit's icon as a text: its icon string, else its name's first letter. */
    @JvmStatic fun draw(habit: Habit, size: Int, composer: UiComposer, changed: Int, defaults: Int) =
        composer.addText(habit.icon.ifBlank { habit.name.take(1).uppercase() })
}

object StatCards {
    /** A card with a label and a value. */
    @JvmStatic fun statCard(modifier: UiModifier?, label: String, value: String, color: Long, composer: UiComposer, changed: Int) {
        composer.open("card", modifier)
        composer.addText(label)
        composer.addText(value)
        composer.end(true)
    }

    @JvmStatic fun formatStreak(count: Int, unit: PeriodUnit, composer: UiComposer): String = Res.plural(
        when (unit) {
            PeriodUnit.DAYS -> R.plurals.streak_days
            PeriodUnit.WEEKS -> R.plurals.streak_weeks
            PeriodUnit.MONTHS -> R.plurals.streak_months
        }, count, arrayOf(count), composer)
}

object HabitUi {
    /** The habit's stored ARGB colour as a toolkit colour value. */
    @JvmStatic fun colorOf(color: Int): Long = (color.toLong() and 0xFFFFFFFFL) shl 32

    /** A dialog picking a date, written as yyyy-mm-dd, starting from initial; OK hands it to onPick. */
    @JvmStatic fun pickDateDialog(initial: LocalDate, onDismiss: () -> Any?, onPick: (Any?) -> Any?, composer: UiComposer, changed: Int) {
        val text = composer.rememberKeyed { Keys.mutableOf(initial.toString()) }
        composer.open("dialog", null).onChange = onDismiss
        UiHelpers.textField(text.value as String, StateUpdate(text, 4), null, true, null, null, null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0)
        composer.addButton(Res.string(R.string.action_cancel, composer), onClick = onDismiss)
        composer.addButton(Res.string(R.string.action_ok, composer)) {
            runCatching { LocalDate.parse((text.value as String).trim()) }.onSuccess { onPick(it) }
        }
        composer.end(true)
    }

    /**
     * Four weeks through the one holding today, a row a week from firstDay; each day a button with
     * its day of the month and a mark for dayValue's answer (a status, or a rate), a tap handing
     * the day to onClick when given.
     */
    @JvmStatic fun calendar(today: LocalDate, firstDay: DayOfWeek, color: Long, dayValue: Any, onClick: Any?, composer: UiComposer) {
        var day = today.with(TemporalAdjusters.previousOrSame(firstDay)).minusWeeks(3)
        composer.open("column", null)
        repeat(4) {
            composer.open("row", null)
            repeat(7) {
                val date = day
                val mark = when (val value = UiComposer.call(dayValue, date)) {
                    CheckStatus.DONE -> " ✓"
                    CheckStatus.PARTIAL -> " ~"
                    CheckStatus.MISSED -> " ✗"
                    CheckStatus.PAUSED -> " ‖"
                    CheckStatus.PENDING -> " ·"
                    is Number -> " ${(value.toFloat() * 100).toInt()}%"
                    else -> ""
                }
                composer.addButton("${date.dayOfMonth}$mark", onClick != null && !date.isAfter(today)) { UiComposer.call(onClick, date) }
                day = day.plusDays(1)
            }
            composer.end(true)
        }
        composer.end(true)
    }

    /** The last eight weeks' completion rate of the habits, a text each, the oldest first. */
    @JvmStatic fun historyChart(calculator: HabitProgressCalculator, habits: List<Habit>, composer: UiComposer) {
        val weekStart = calculator.today.with(TemporalAdjusters.previousOrSame(calculator.firstDayOfWeek))
        composer.open("row", null)
        for (week in 7 downTo 0) {
            val start = weekStart.minusWeeks(week.toLong())
            val rate = calculator.computeRateForRange(habits, start, start.plusDays(6))
            composer.addText(if (rate == null) "–" else "${(rate * 100).toInt()}%")
        }
        composer.end(true)
    }
}
