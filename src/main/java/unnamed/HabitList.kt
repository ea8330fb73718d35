package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

// The habit list's pieces (CategoryListContent): headers, row keys, rows.

/** A category's header: its name, or noneLabel for the habits without one. */
class HeaderContent(val kind: Int, val name: String, val noneLabel: String) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        (composer as UiComposer).addText(name.ifEmpty { noneLabel })
        return Unit
    }
}

/** The lazy list's key of the row at an index: its habit's id. */
open class ItemKeys(val kind: Int, val list: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any = (list[index as Int] as Habit).id
}

/** The archived rows' keys (ItemKeys under the name those rows use). */
class ListKeys(kind: Int, list: List<*>) : ItemKeys(kind, list)

/** Where the rows' own data work runs: on the main looper, outliving any screen. */
private val rowScope = CoroutineScope(SupervisorJob() + ScopeProvider.MAIN)

/**
 * A habit's row: its icon and name. An active row (with the calculator) shows today's state, a tap
 * recording today (done, or cleared when it was) and its details button opening the habit through
 * onOpen. An archived row (with the list's view model) opens the habit on a tap and has an
 * unarchive button.
 */
class ItemRowContent private constructor(
    val list: List<*>,
    val calculator: HabitProgressCalculator?,
    val onOpen: (Any?) -> Any?,
    val shared: SharedStateHolder?,
) : (Any?, Any?, Any?) -> Any? {
    constructor(list: List<*>, calculator: HabitProgressCalculator, onOpen: (Any?) -> Any?) : this(list, calculator, onOpen, null)

    constructor(list: ArrayList<*>, onOpen: (Any?) -> Any?, shared: SharedStateHolder) : this(list, null, onOpen, shared)

    override fun invoke(index: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as UiComposer
        val habit = list[index as Int] as Habit
        c.open("row", null)
        HabitIcon.draw(habit, 40, c, 0, 0)
        if (calculator != null) {
            val state = when (calculator.getStatus(habit, calculator.today)) {
                CheckStatus.DONE -> Res.string(R.string.entry_done, c)
                CheckStatus.PAUSED -> Res.string(R.string.status_paused, c)
                CheckStatus.PARTIAL -> "${Formats.formatNumber(calculator.getValue(habit, calculator.today) ?: 0.0)} / ${Formats.formatNumber(habit.goal)}"
                CheckStatus.PENDING -> Res.string(R.string.status_pending, c)
                else -> ""
            }
            c.addButton("${habit.name} $state".trim()) { rowScope.launch { HomeWidgetStore.toggleHabit(habit.id) } }
            c.addButton(Res.string(R.string.action_details, c)) { onOpen(habit) }
        } else {
            c.addButton(habit.name) { onOpen(habit) }
            c.addButton(Res.string(R.string.action_unarchive, c)) {
                ScopeProvider.scopeOf(shared).launch { shared!!.notesRepository.setArchived(habit.id, false) }
            }
        }
        c.end(true)
        return Unit
    }
}

/** The archived section's header: a tap shows or hides its rows. */
class ArchivedHeader(val shown: SettableValue, val list: ArrayList<*>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as UiComposer
        val open = shown.value as Boolean
        c.addButton(Res.format(R.string.archived_section, arrayOf(list.size), c) + if (open) " ▾" else " ▸") { shown.setValue(!open) }
        return Unit
    }
}
