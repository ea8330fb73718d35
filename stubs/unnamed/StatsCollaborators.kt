// Kotlin's standard functions under the short names StatsScreenContent calls (handing on to kotlin), and plain stand-ins for what its kinds 1 and 3 call.
package unnamed

import android.view.View
import java.util.Locale

/** String functions: V is isBlank, e0 capitalizes the first letter in the default locale. */
object zl2 {
    @JvmStatic fun V(text: String): Boolean = text.isBlank()

    @JvmStatic fun e0(text: String): String = text.replaceFirstChar { it.titlecase(Locale.getDefault()) }
}

/** A failed require: c throws with the message. */
object ny0 {
    @JvmStatic fun c(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Equality that accepts nulls. */
object g11 {
    @JvmStatic fun h(first: Any?, second: Any?): Boolean = first == second
}

/** A comparator by the selectors in turn (compareBy). */
class st(private val selectors: Array<(Any?) -> Any?>) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int =
        compareValuesBy(a, b, *selectors.map { s -> { x: Any? -> s.invoke(x) as Comparable<*>? } }.toTypedArray())
}

/** An int progression (first..last by step); its iterator is an [xz0]. */
open class wz0(first: Int, last: Int, step: Int) : Iterable<Int> {
    private val progression = IntProgression.fromClosedRange(first, last, step)

    override fun iterator(): rz0 = xz0(progression.iterator())
}

/** An int range (first..last). */
class yz0(first: Int, last: Int, step: Int) : wz0(first, last, step)

/** An iterator of ints. */
abstract class rz0 : IntIterator()

/** A progression's iterator whose field h tells whether another value follows. */
class xz0(private val values: IntIterator) : rz0() {
    @JvmField var h = values.hasNext()

    override fun hasNext() = h

    override fun nextInt(): Int = values.nextInt().also { h = values.hasNext() }
}

/** Kind 1's owner: holds the holder that an effect attached while it is shown. */
open class p81 {
    @JvmField var attached: Any? = null
}

/** Kind 1's result callback. */
interface g81 : (Any?) -> Any?

/** Kind 1's scope. */
interface f92

/** Writes each value it gets into its state. */
class na(@JvmField val state: vk1, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        state.setValue(p1)
        return Unit
    }
}

/** Kind 1's holder: its scope and what it calls on a change. */
class e81(@JvmField val scope: f92, @JvmField val onChange: na)

/** Wraps kind 1's holder as a state value. */
class ty0(@JvmField val holder: e81)

/** A state holding a value (StateStream). */
class qm2(value: Any?) : StateStream(value)

/** A lifecycle owner. */
interface x02

/** The lifecycle owner used under Robolectric. */
class y02 : x02

/** The lifecycle owner kept on a view. */
class s9(@JvmField val view: View) : x02

/** The current view's composition local. */
object y6 {
    @JvmField val f = LocalKey({ null })
}

/** Kind 1's effect: attaches the holder to the owner and gives back what detaches it. */
class jp(private val owner: p81, private val holder: e81, state: qm2, lifecycleOwner: x02, kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        owner.attached = holder
        return {
            if (owner.attached === holder) owner.attached = null
            Unit
        }
    }
}

/** A disposable effect: runs its effect once, when remembered, and keeps what disposes it. */
class w90(effect: (Any?) -> Any?) {
    @JvmField val disposable: Any? = effect.invoke(this)
}

object q81 {
    @JvmField val a = 0
}

/** A modifier element carrying kind 1's owner. */
class ey2(owner: p81) : ci1() {
    init {
        parts.add(owner)
    }
}

/** Kind 1's result: hands the value to the holder, then to the callback. */
class z6(@JvmField val kind: Int, private val holder: e81, private val onResult: g81) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        holder.onChange.invoke(first)
        return onResult.invoke(first)
    }
}

/** Kind 3's modifier argument. */
interface ez

/** A labelled item in a row (nz0.h): a button showing its label and content, a tap calling onClick. */
class LabeledItem {
    fun b(label: String, selected: Boolean, scope: dz, content: (Any?, Any?, Any?) -> Any?, onClick: () -> Any?, composer: UiComposer, changed: Int) {
        Buttons.button(onClick, null, true, { c: Any?, _: Any? ->
            Texts.text(label, null, 16L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c as UiComposer, 0, 0, 0)
            UiComposer.call(content, scope, c, 0)
        }, composer, 0)
    }
}
