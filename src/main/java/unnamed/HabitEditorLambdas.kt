package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.time.LocalDate

private fun text(text: String, composer: Any?, color: Long = 16L) =
    Texts.text(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer as UiComposer, 0, 0, 0)

private fun button(label: String, composer: UiComposer, background: UiModifier? = null, onClick: () -> Unit) =
    Buttons.textButton(onClick, background, true, null, null, null, { c: Any?, _: Any? -> text(label, c) }, composer, 0, 0)

/** The minute of the day as hours and minutes, 08:05. */
fun clock(minute: Int) = "%02d:%02d".format(minute / 60, minute % 60)

/**
 * A change from the editor's fields and pickers: [field] 0 name, 1 to 3 the count per week or month
 * or the interval, 4 grace days, 5 category, 6 goal, 7 unit, 8 step.
 */
class EventLambda(private val handler: EventHandler, private val field: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        handler.edit {
            when (field) {
                0 -> it.copy(name = value as String)
                1, 2, 3 -> it.copy(interval = value as Int)
                4 -> it.copy(level = value as Int)
                5 -> it.copy(description = value as String)
                6 -> it.copy(primaryValue = value as String)
                7 -> it.copy(unit = value as String)
                else -> it.copy(secondaryValue = value as String)
            }
        }
        return Unit
    }
}

/**
 * The editor's choices, the chosen one marked: [kind] 1 icons, 2 colours, 4 types, 0 frequencies,
 * 3 the categories in use ([item] then holds their list).
 */
class ItemLambda(private val handler: EventHandler, private val item: Picker, private val kind: Int) : (Any?, Any?) -> Any? {
    constructor(items: Picker, handler: EventHandler) : this(handler, items, 3)

    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as UiComposer
        val res = composer.context.resources
        fun <T> choices(values: List<T>, label: (Int, T) -> String, chosen: (ItemData) -> T, pick: (ItemData, T) -> ItemData) {
            val data = handler.data
            values.forEachIndexed { i, value ->
                // A colour choice shows in its own colour.
                val background = if (kind == 2) Backgrounds.background(null, ThemeColors.color(value as Int), null) else null
                button((if (chosen(data) == value) "✓ " else "") + label(i, value), composer, background) {
                    if (kind == 0) handler.setFrequency(value as Frequency) else handler.edit { pick(it, value) }
                }
            }
        }
        when (kind) {
            0 -> choices(Frequency.entries, { i, _ -> res.getStringArray(R.array.editor_frequencies)[i] }, { it.frequency }, { d, _ -> d })
            1 -> choices(ICONS, { _, icon -> icon }, { it.icon }, { d, icon -> d.copy(icon = icon) })
            2 -> choices(COLORS, { _, _ -> "●" }, { it.color }, { d, color -> d.copy(color = color) })
            4 -> choices(HabitType.entries, { i, _ -> res.getStringArray(R.array.editor_types)[i] }, { it.type }, { d, type -> d.copy(type = type) })
            else -> @Suppress("UNCHECKED_CAST") choices(item.value as List<String>, { _, name -> name }, { it.description }, { d, name -> d.copy(description = name) })
        }
        return Unit
    }

    companion object {
        @JvmField val ICONS = listOf("⭐", "💧", "🏃", "📚", "🧘", "😴", "🍎", "✍")

        /** The colours offered, as ARGB. */
        @JvmField val COLORS = listOf(0xFF4CAF50, 0xFF2196F3, 0xFFFF9800, 0xFFE91E63, 0xFF9C27B0, 0xFF607D8B).map { it.toInt() }
    }
}

/** The editor's buttons that end it: [kind] 0 archives, 1 saves; then [onDone]. */
class ActionLambda(private val handler: EventHandler, private val onDone: () -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 0) handler.archive(onDone) else handler.save(onDone)
}

/** Asks through [state] (sets it true), as the delete button asks to confirm. */
class RemoveLambda(private val state: SettableValue, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.setValue(true)
}

/** Toggles week day [day] (0 Monday) of the editor's mask. */
class IndexLambda(private val handler: EventHandler, private val day: Int, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = handler.edit { it.copy(daysMask = it.daysMask xor (1 shl day)) }
}

/** The goal field's label: the goal, in minutes for a duration. */
class Callback(private val kind: Int, private val item: Picker) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? {
        val context = (c as UiComposer).context
        val duration = (item.value as ItemData).type == HabitType.DURATION
        return text(context.getString(R.string.editor_goal) + if (duration) " (" + context.getString(R.string.unit_minutes) + ")" else "", c)
    }
}

/** A picker's label of a number: the number itself. */
class Formatter(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(count: Any?, composer: Any?, changed: Any?): Any? = count.toString()
}

/** Picks [value] into [selection] (a reminder to change). */
class SelectValueAction(private val value: Int, private val kind: Int, private val selection: SettableValue) : Action, () -> Any? {
    override fun invoke(): Any? = selection.setValue(value)

    override fun invoke(event: Any?): Any? = invoke()
}

/**
 * Adds a reminder: asks [navigator] for the notification permission where it is not granted, then
 * opens the time dialog of a new reminder ([selection] -1).
 */
class Click(private val context: Context, private val navigator: Any?, private val selection: Any?, private val kind: Int) : Action, () -> Any? {
    override fun invoke(): Any? {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        if (Build.VERSION.SDK_INT >= 33 && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            (navigator as Navigator).requestPermission(permission)
        }
        return (selection as SettableValue).setValue(-1)
    }

    override fun invoke(event: Any?): Any? = invoke()
}

/** A value's label: [kind] 0 a minute of the day as its time, 1 the string of resource id [value]. */
class ValueLabel(private val value: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? =
        text(if (kind == 0) clock(value) else (c as UiComposer).context.getString(value), c)
}

/** A menu value's trailing button removing it through [formatter]. */
class ValueTrailing(private val value: Int, private val kind: Int, private val formatter: ItemFormatter) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? =
        Buttons.textButton({ formatter.removeValue(value) }, null, true, null, null, null, StringResLambda(19), c as UiComposer, 0, 0)
}

/** Toggles day [day] of the week-day selector's mask. */
class DayLambda(private val day: Int, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = RepeatSelector.DAYS.toggle(day)
}

/** The week-day selector: [DAYS] the days and their chosen mask (bit 0 Monday), [selector] one day's toggle. */
object RepeatSelector {
    class Days {
        @JvmField val size = 7
        @JvmField val mask = Keys.mutableOf(0)

        /** The day at position [i]: its index, 0 Monday. */
        fun label(i: Int) = i

        fun isChosen(day: Int) = (mask.value as Int) shr day and 1 == 1

        fun toggle(day: Int) = mask.setValue(mask.value as Int xor (1 shl day))
    }

    @JvmField val DAYS = Days()

    /** Day [label]'s short name, marked when chosen; a tap goes to [modifier]'s toggle. */
    @JvmStatic
    fun selector(modifier: UiModifier, colors: SelectorColors?, label: Int, enabled: Boolean, composer: UiComposer, changed: Int) {
        val name = HabitFunction(9, 0.toByte()).invoke(label) as String
        Texts.text((if (DAYS.isChosen(label)) "✓ " else "") + name, modifier, 16L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
    }
}

/** A calendar day's colours: plain, today, and the chosen day. */
class DayColors(@JvmField val plain: Long, @JvmField val today: Long, @JvmField val chosen: Long)

/** A calendar's state: the chosen day ([option]). */
class ViewState(@JvmField val option: LocalDate?)

object Fonts {
    /** A calendar day: its number, a dot when it has records, coloured for today or the chosen day. */
    @JvmStatic
    fun dateRow(date: LocalDate, today: LocalDate, colors: DayColors, hasEntries: Boolean, option: Any?, composer: UiComposer, changed: Int) {
        val color = if (date == option) colors.chosen else if (date == today) colors.today else colors.plain
        text(date.dayOfMonth.toString() + if (hasEntries) "•" else "", composer, color)
    }
}

/**
 * The editor screen: the form of [editor], the time dialog of the reminder picked in it (a minute, or
 * -1 for a new one) and the question before deleting the habit; [onDone] goes back.
 */
class EditorScreen(private val editor: EventHandler, private val navigator: Navigator, private val onDone: () -> Any?) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as UiComposer
        val reminder = kept(composer) { Keys.mutableOf(null) }
        val deleting = kept(composer) { Keys.mutableOf(false) }
        ItemEditorContent(editor.visible, editor, onDone, editor.item, editor.categories, composer.context, navigator, reminder, deleting)
            .invoke(UiScope.NONE, composer, 0)
        val old = reminder.value as Int?
        if (old != null) {
            composer.startReplaceGroup(old)
            val time = kept(composer) { Keys.mutableOf(if (old < 0) 8 * 60 else old) }
            val minute = time.value as Int
            val pickers = { k: Any?, _: Any? ->
                text(clock(minute), k)
                Resources.numberPicker(minute / 60, 0..23, Formatter(0), { h: Any? -> time.setValue(h as Int * 60 + minute % 60) }, k as UiComposer, 0)
                Resources.numberPicker(minute % 60, 0..55 step 5, Formatter(0), { m: Any? -> time.setValue(minute / 60 * 60 + m as Int) }, k, 0)
            }
            dialog(composer, pickers, StringResLambda(8), { reminder.setValue(null) }) {
                editor.putReminder(old, minute)
                reminder.setValue(null)
            }
            composer.end(false)
        }
        if (deleting.value == true) {
            dialog(composer, ValueLabel(R.string.editor_delete_confirm, 1), StringResLambda(19), { deleting.setValue(false) }) {
                deleting.setValue(false)
                editor.delete(onDone)
            }
        }
        return Unit
    }

    private fun kept(composer: UiComposer, create: () -> MutableStream): MutableStream {
        val value = composer.rememberedValue()
        return value as? MutableStream ?: create().also { composer.updateRememberedValue(it) }
    }

    private fun dialog(composer: UiComposer, title: Any, confirm: Any, dismiss: () -> Unit, onConfirm: () -> Unit) =
        Cards.alertDialog(
            dismiss, { k: Any?, _: Any? -> Buttons.textButton(onConfirm, null, true, null, null, null, confirm, k as UiComposer, 0, 0) },
            null, { k: Any?, _: Any? -> Buttons.textButton(dismiss, null, true, null, null, null, StringResLambda(5), k as UiComposer, 0, 0) },
            null, title, null, 0L, 0L, 0L, 0L, null, composer, 0, 0,
        )
}
