// Helpers for what StatsScreenContent calls of Kotlin's standard library that Java cannot call as written, and plain stand-ins for what its kinds 1 and 3 call.
package unnamed

import android.view.View
import java.util.Locale

/** Capitalizes the first letter in the default locale. */
object TextCase {
    @JvmStatic fun capitalize(text: String): String = text.replaceFirstChar { it.titlecase(Locale.getDefault()) }
}

/** A failed require: [fail] throws with the message. */
object Requirements {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Kind 1's owner: holds the holder that an effect attached while it is shown. */
open class HolderOwner {
    @JvmField var attached: Any? = null
}

/** Kind 1's result callback. */
interface ResultCallback : (Any?) -> Any?

/** Kind 1's scope. */
interface HolderScope

/** Writes each value it gets into its state. */
class StateWriter(@JvmField val state: vk1, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        state.setValue(p1)
        return Unit
    }
}

/** Kind 1's holder: its scope and what it calls on a change. */
class ResultHolder(@JvmField val scope: HolderScope, @JvmField val onChange: StateWriter)

/** Wraps kind 1's holder as a state value. */
class HolderValue(@JvmField val holder: ResultHolder)

/** A lifecycle owner. */
interface LifecycleOwner

/** The lifecycle owner used under Robolectric. */
class RobolectricLifecycleOwner : LifecycleOwner

/** The lifecycle owner kept on a view. */
class ViewLifecycleOwner(@JvmField val view: View) : LifecycleOwner

/** The current view's composition local. */
object ViewLocals {
    @JvmField val VIEW = LocalKey({ null })
}

/** Kind 1's effect: attaches the holder to the owner and gives back what detaches it. */
class AttachEffect(private val owner: HolderOwner, private val holder: ResultHolder, state: StateStream, lifecycleOwner: LifecycleOwner, kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        owner.attached = holder
        return {
            if (owner.attached === holder) owner.attached = null
            Unit
        }
    }
}

/** A disposable effect: runs its effect once, when remembered, and keeps what disposes it. */
class DisposableEffect(effect: (Any?) -> Any?) {
    @JvmField val disposable: Any? = effect.invoke(this)
}

object q81 {
    @JvmField val a = 0
}

/** A modifier element carrying kind 1's owner. */
class OwnerModifier(owner: HolderOwner) : ci1() {
    init {
        parts.add(owner)
    }
}

/** Kind 1's result: hands the value to the holder, then to the callback. */
class ResultForwarder(@JvmField val kind: Int, private val holder: ResultHolder, private val onResult: ResultCallback) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        holder.onChange.invoke(first)
        return onResult.invoke(first)
    }
}

/** Kind 3's modifier argument. */
interface LabeledItemModifier

/** A labelled item in a row (nz0.h): a button showing its label and content, a tap calling onClick. */
class LabeledItem {
    fun b(label: String, selected: Boolean, scope: UiScope, content: (Any?, Any?, Any?) -> Any?, onClick: () -> Any?, composer: UiComposer, changed: Int) {
        Buttons.button(onClick, null, true, { c: Any?, _: Any? ->
            Texts.text(label, null, 16L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c as UiComposer, 0, 0, 0)
            UiComposer.call(content, scope, c, 0)
        }, composer, 0)
    }
}
