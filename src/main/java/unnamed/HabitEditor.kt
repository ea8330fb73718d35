package unnamed

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.time.LocalDate

/** The values a menu lists: the editor's reminders, as minutes of the day. */
open class MenuState(@JvmField val values: List<Int>)

/**
 * The editor's state: the texts as typed (goal and step stay text until saved), the choices, the
 * frequency's count or interval, the week-day mask (bit 0 Monday), the grace days and the reminders.
 */
data class ItemData(
    @JvmField val name: String = "",
    @JvmField val description: String = "",
    @JvmField val type: HabitType = HabitType.YES_NO,
    @JvmField val primaryValue: String = "1",
    @JvmField val unit: String = "",
    @JvmField val secondaryValue: String = "1",
    @JvmField val frequency: Frequency = Frequency.DAILY,
    @JvmField val interval: Int = 1,
    @JvmField val daysMask: Int = 0b1111111,
    @JvmField val level: Int = 0,
    @JvmField val icon: String = "",
    @JvmField val color: Int = 0,
    @JvmField val reminders: List<Int> = emptyList(),
) : MenuState(reminders) {
    /** The goal, or null unless the text is a number above zero. */
    fun parsedPrimaryValue() = positive(primaryValue)

    /** The step, or null unless the text is a number above zero. */
    fun parsedSecondaryValue() = positive(secondaryValue)

    fun isValid() = name.isNotBlank() &&
        (type == HabitType.YES_NO || parsedPrimaryValue() != null && parsedSecondaryValue() != null) &&
        (frequency != Frequency.WEEKDAYS || daysMask != 0)

    /** The habit to store: [base] (the stored one, or a new one) with these fields. */
    fun toHabit(base: Habit) = base.copy(
        name = name.trim(), icon = icon, color = color, category = description.trim(), type = type,
        goal = if (type == HabitType.YES_NO) 1.0 else parsedPrimaryValue() ?: 1.0,
        unit = if (type == HabitType.QUANTITY) unit.trim() else "",
        step = if (type == HabitType.YES_NO) 1.0 else parsedSecondaryValue() ?: 1.0,
        frequency = frequency, frequencyValue = interval, weekdays = daysMask, graceDays = level,
    )

    private fun positive(text: String) = text.trim().replace(',', '.').toDoubleOrNull()?.takeIf { it > 0 }
}

fun Habit.toItemData(reminders: List<Int>) = ItemData(
    name, category, type, plain(goal), unit, plain(step), frequency, frequencyValue, weekdays, graceDays, icon, color, reminders,
)

private fun plain(value: Double) = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

/** What a value menu's trailing button asks: removing that value. */
interface ItemFormatter {
    fun removeValue(value: Int)
}

/**
 * The editor's view model: the habit being edited ([id] 0 for a new one) as [item], whether the form
 * shows yet ([visible]), the categories in use, and saving, deleting or archiving the habit through
 * [repository]; each of these calls its onDone (going back) once stored.
 */
class EventHandler(private val repository: HabitRepository) : StateHolderBase(), ItemFormatter {
    @JvmField var id = 0L
    private var habit = Habit(name = "", startDay = LocalDate.now().toEpochDay())
    @JvmField val item = Keys.mutableOf(ItemData())
    @JvmField val visible = Keys.mutableOf(true)
    @JvmField val categories = Button.toStateFlow(
        repository.habitsFlow.map { habits -> habits.map { it.category }.filter { it.isNotBlank() }.distinct().sorted() },
        ScopeProvider.scopeOf(this), SubscriptionTimeout(5000L, Long.MAX_VALUE), emptyList<String>(),
    )

    val data get() = item.value as ItemData

    /** Edits the stored habit [habitId] with its reminders; the form shows once they are read. */
    fun load(habitId: Long) {
        id = habitId
        visible.value = false
        ScopeProvider.scopeOf(this).launch {
            habit = repository.getHabit(habitId) ?: return@launch
            item.value = habit.toItemData(repository.getEntryDays(habitId))
            visible.value = true
        }
    }

    fun edit(change: (ItemData) -> ItemData) {
        item.value = change(data)
    }

    /** A new frequency; the count or interval comes within the new one's range. */
    fun setFrequency(frequency: Frequency) = edit {
        val range = when (frequency) {
            Frequency.TIMES_PER_WEEK -> 1..7
            Frequency.TIMES_PER_MONTH -> 1..31
            Frequency.INTERVAL -> 2..60
            else -> 1..Int.MAX_VALUE
        }
        it.copy(frequency = frequency, interval = it.interval.coerceIn(range))
    }

    /** Replaces the reminder [old] (-1: none) by [minute]. */
    fun putReminder(old: Int, minute: Int) = edit { it.copy(reminders = (it.reminders - old + minute).distinct().sorted()) }

    override fun removeValue(value: Int) = edit { it.copy(reminders = it.reminders - value) }

    fun save(onDone: () -> Any?) = run(onDone) { repository.saveHabit(data.toHabit(habit), data.reminders) }

    fun delete(onDone: () -> Any?) = run(onDone) { repository.deleteHabit(id) }

    fun archive(onDone: () -> Any?) = run(onDone) { repository.setArchived(id, true) }

    private fun run(onDone: () -> Any?, block: suspend () -> Unit) {
        ScopeProvider.scopeOf(this).launch {
            block()
            onDone.invoke()
        }
    }
}
