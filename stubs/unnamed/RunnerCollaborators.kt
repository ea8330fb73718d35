// Plain stand-ins for what SuspendBlockRunner's blocks call: event loop, flows, stores, transactions, channel pump, animation, list scroll, view owners, session timer.
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

typealias UpdateListener = (Any?) -> Unit
typealias StoreUpdate = (Any?) -> Any?
typealias SessionWork = suspend () -> Unit

object EventLoop {
    /** Waits for the source's events until cancelled: it never ends normally. */
    fun run(source: EventSource?, handler: EventHandler?, cont: Continuation<Any?>): Any? = callSuspend(cont) { awaitCancellation() }
}

/** A compiled coroutine body ([kind] selects it) whose code is not in the tree: it keeps its coroutine busy until cancelled. */
open class LaunchedBlock(val kind: Int, val argument: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = awaitCancellation()
}

class ContextBlock(kind: Int, argument: Any?, val arity: Int) : LaunchedBlock(kind, argument)

/** Hands each collected value to [listener]; [kind] names the collecting block. */
class ValueCollector(val kind: Int, private val listener: ((Any?) -> Unit)?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        listener?.invoke(value)
    }
}

fun interface FlowSourceProvider {
    fun flow(): Flow<Any?>
}

/** A value published as a flow; its [delegate] applies updates one at a time. */
class ValueStore(initial: Any?) {
    val delegate = StoreDelegate(initial)

    fun updates(): Flow<Any?> = delegate.data
}

class StoreDelegate(initial: Any?) {
    val data = MutableStateFlow(initial)
    private val lock = Mutex()

    fun update(transform: UpdateBlock, cont: Continuation<Any?>): Any? = callSuspend(cont) {
        lock.withLock { transform(data.value).also { data.value = it } }
    }
}

/** [latest] is the last value of [store] seen while collecting. */
class StoreHolder(val store: ValueStore) {
    @Volatile var latest: Any? = null
}

class UpdateBlock(val kind: Int, private val update: StoreUpdate?) : suspend (Any?) -> Any? {
    override suspend fun invoke(current: Any?): Any? = if (update == null) current else update(current)
}

/** Keeps each update in [holder] while [scope] is active. */
class ScopedCollector(val kind: Int, private val holder: StoreHolder, private val scope: CoroutineScope?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (scope?.isActive != false) holder.latest = value
    }
}

/** Marks a coroutine context as running inside a database transaction. */
class TransactionMarker : AbstractCoroutineContextElement(KEY) {
    companion object KEY : CoroutineContext.Key<TransactionMarker>
}

class TransactionBlock(private val body: suspend () -> Any?) {
    fun run(cont: Continuation<Any?>): Any? = callSuspend(cont, body)
}

class ValueBox(@JvmField var value: Any?)

/** Items of [channel] go to [consumer] while [remaining] (an AtomicInteger in a box, shared) counts down. */
class ChannelPump(val remaining: ValueBox, val scope: CoroutineScope, val consumer: (Any?, Any?) -> Any?, val channel: ReceiveChannel<Any?>)

class MotionSpec(val durationMillis: Long)

/** A float that animates to a target in frames over the spec's duration. */
class FloatAnimatable(@Volatile var value: Float) {
    suspend fun animateTo(target: Float, spec: MotionSpec?) {
        val start = value
        val frames = maxOf(1L, (spec?.durationMillis ?: 0L) / FRAME_MILLIS)
        for (frame in 1..frames) {
            delay(FRAME_MILLIS)
            value = start + (target - start) * frame / frames
        }
    }

    companion object {
        /** [defaults] marks the arguments left at their default. */
        fun animateTo(animatable: FloatAnimatable?, target: Float, spec: MotionSpec?, cont: Continuation<Any?>, defaults: Int): Any? =
            callSuspend(cont) { animatable!!.animateTo(target, spec) }
    }
}

class AnimationHolder(val animatable: FloatAnimatable?)

class ListScrollState {
    var firstVisibleIndex = 0
        private set

    companion object {
        fun scrollToIndex(state: ListScrollState?, index: Int, cont: Continuation<Any?>): Any? {
            require(index >= 0) { "Index should be non-negative ($index)" }
            state!!.firstVisibleIndex = index
            return Unit
        }
    }
}

/** Loads [items] from [source]. */
class SetLoader(private val source: suspend () -> Set<Any?>) {
    @Volatile var items: Set<Any?> = emptySet()

    fun load(cont: Continuation<Any?>): Any? = callSuspend(cont) { items = source() }
}

fun interface ReleaseHandle {
    fun release()
}

/** The owner of a view's coroutine, named in the view's tag while it runs. */
class ViewCoroutineOwner(val context: CoroutineContext)

object ViewOwnerTags {
    fun ownerOf(view: View): Any? = view.getTag(R.id.view_tree_lifecycle_owner)
}

/** Runs a session's work; [kind] names the body. */
class TimedBlock(private val work: SessionWork?, val argument: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        work?.invoke()
    }
}

/** Fails a block that outlasts [timeoutMillis]. */
class WorkTimerImpl(val timeoutMillis: Long) {
    companion object {
        fun runTimed(timer: WorkTimerImpl, block: TimedBlock, cont: Continuation<Any?>): Any? =
            callSuspend(cont) { withTimeout(timer.timeoutMillis, block) }
    }
}
