package unnamed

import java.time.LocalDate

// The entry dialog (HabitContent state 0) and the actions and labels it builds.

/** Adds a text node. */
internal fun UiComposer.addText(text: String) =
    Texts.text(text, null, 16L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, this, 0, 0, 0)

/** Adds a button showing label, a tap calling onClick. */
internal fun UiComposer.addButton(label: String, enabled: Boolean = true, onClick: Any) =
    Buttons.textButton(onClick, null, enabled, null, null, null, StringLabel(0, label), this, 0, 0)

/** The value remembered at this point of the group, made anew when a key changed. */
@Suppress("UNCHECKED_CAST")
internal fun <T> UiComposer.rememberKeyed(vararg keys: Any?, make: () -> T): T {
    var changed = false
    for (key in keys) changed = changed(key) or changed
    val value = rememberedValue()
    if (!changed && value !== EmptyMarker.INSTANCE) return value as T
    return make().also { updateRememberedValue(it) }
}

/** Content showing one text: the string of id, or text when given. */
class StringLabel(val id: Int, val text: String? = null) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        (composer as UiComposer).addText(text ?: Res.string(id, composer))
        return Unit
    }
}

/** Writes what a control hands on into state: kind 3 a switch's state as the amount 1 or 0, the others the value itself. */
class StateUpdate(val state: SettableValue, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        state.setValue(if (kind == 3) (if (value == true) 1.0 else 0.0) else value)
        return Unit
    }
}

/** Clears a dialog's state: kind 5 the selected day (null), the others a shown flag (false). */
class StateDismiss(val state: SettableValue, val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        state.setValue(if (kind == 5) null else false)
        return Unit
    }
}

/** The value buttons: 0 takes a step off (not below 0), 1 adds a step, 2 sets the goal; the text follows the amount. */
class ValueStep(val habit: Habit, val amount: SettableValue, val text: SettableValue, val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        val value = (amount.value as Number).toDouble()
        val next = when (kind) {
            0 -> maxOf(0.0, value - habit.step)
            1 -> value + habit.step
            else -> habit.doneValue()
        }
        amount.setValue(next)
        text.setValue(Formats.formatNumber(next))
        return Unit
    }
}

/**
 * Kind 15 (text state, amount state): an edit of the value text, kept and parsed into the amount
 * (an empty text is 0, text that is no number leaves the amount). Kind 20 (calculator, habit): a
 * day's status for the calendar.
 */
class DualAction(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 20) return (first as HabitProgressCalculator).getStatus(second as Habit, value as LocalDate)
        val text = value as String
        (first as SettableValue).setValue(text)
        val amount = if (text.isBlank()) 0.0 else text.trim().replace(',', '.').toDoubleOrNull()
        if (amount != null) (second as SettableValue).setValue(amount)
        return Unit
    }
}

/**
 * Kind 3 (habit, unit text): the value field's label. Kind 14 (pause dialog flag, date picker
 * flag): the pause dialog's button that goes on to pick the pause's last day.
 */
class LabelContent(val kind: Int, val first: Any?, val second: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as UiComposer
        if (kind == 14) {
            c.addButton(Res.string(R.string.pause_until, c)) {
                (first as SettableValue).setValue(false)
                (second as SettableValue).setValue(true)
            }
        } else {
            c.addText(Res.string(R.string.entry_value, c))
        }
        return Unit
    }
}

/** The unit shown after the value. */
class SuffixContent(val text: String, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        (composer as UiComposer).addText(text)
        return Unit
    }
}

/** Hands the amount and the note to the save callback. */
class SaveAction(val onSave: Any?, val amount: Any?, val note: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        (onSave as (Any?, Any?) -> Any?).invoke((amount as Picker).value, (note as Picker).value)
        return Unit
    }
}

/** The entry dialog for one habit on one date, starting from amount and note. */
fun entryDialog(habit: Habit, date: LocalDate, amount: Double, note: String, onDismiss: () -> Any?, onSave: (Any?, Any?) -> Any?, composer: UiComposer) {
    composer.startReplaceGroup(-1394816010)
    val states = composer.rememberKeyed(habit, date) {
        listOf(Keys.mutableOf(amount), Keys.mutableOf(if (amount == 0.0) "" else Formats.formatNumber(amount)), Keys.mutableOf(note))
    }
    composer.open("dialog", null).onChange = onDismiss
    HabitContent(habit, date, states[0], states[1], states[2], onDismiss, onSave).invoke(UiScope.NONE, composer, 0)
    composer.end(true)
    composer.end(false)
}
