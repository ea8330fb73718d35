// Plain stand-ins for what BackupSuspendLambda's other functions call: a value that follows received targets, a widget session's composition, a mutator slot, a lifecycle and its observer, over kotlinx.coroutines.
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs a compiled suspend block of no argument (invoked with its continuation). */
suspend fun ((Any?) -> Any?).invokeSuspending(): Any? = suspendCoroutineUninterceptedOrReturn { invoke(it) }

/** A value that moves to each target it is sent; it gets there at once. */
class AnimatedValue(@JvmField var value: Any?)

/** The run launched for one received target: [target] takes it. */
class AnimateToTarget(val value: Any?, val target: AnimatedValue, val first: vk1, val second: vk1, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.value = value
    }
}

/** A composable body under its group key. */
class ComposableLambda(val key: Int, val body: Any?, val tracked: Boolean)

/** A widget session's content for a context. */
class WidgetContent(val context: Context, val session: WidgetSession)

/** A composition: keeps the content it is given. */
class Composition {
    var content: ComposableLambda? = null
        private set

    fun setContent(content: ComposableLambda) {
        this.content = content
    }
}

/** A recomposer: runs until its coroutine is cancelled. */
class Recomposer {
    suspend fun runRecomposeAndApplyChanges(): Nothing = awaitCancellation()
}

/** A widget session: [compositionFailed] marks a failed composition, whose error [onCompositionError] keeps. */
class WidgetSession {
    val compositionFailed = AtomicBoolean(false)
    var error: Throwable? = null

    fun onCompositionError(context: Context, error: Throwable) {
        this.error = error
    }
}

/** The slot of a mutator mutex ([currentMutator], the running mutator) and its lock ([mutex]). */
class MutatorMutex {
    val currentMutator = AtomicReference<Any?>(null)
    val mutex = Mutex()
}

/** A running mutator: its job. */
class Mutator(val job: Job)

enum class MutatePriority { Default }

class MutationInterruptedException(message: String) : CancellationException(message)

enum class LifecycleState { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

fun interface LifecycleObserver {
    fun onStateChanged(lifecycle: Lifecycle, event: LifecycleEvent)
}

/** A lifecycle in state [currentState]: an added observer first hears the events up to it. */
class Lifecycle(@JvmField var currentState: LifecycleState) {
    private val observers = mutableListOf<LifecycleObserver>()

    fun addObserver(observer: LifecycleObserver) {
        observers += observer
        if (currentState >= LifecycleState.CREATED) observer.onStateChanged(this, LifecycleEvent.ON_CREATE)
        if (currentState >= LifecycleState.STARTED) observer.onStateChanged(this, LifecycleEvent.ON_START)
        if (currentState >= LifecycleState.RESUMED) observer.onStateChanged(this, LifecycleEvent.ON_RESUME)
    }

    fun removeObserver(observer: LifecycleObserver) {
        observers -= observer
    }
}

/** Launches [block] under [mutex] on [start], cancels it on [stop], and resumes [cont] once the lifecycle is destroyed. */
class RepeatOnLifecycleObserver(
    private val start: LifecycleEvent?, private val job: Ref.ObjectRef<Any?>, private val scope: CoroutineScope, private val stop: LifecycleEvent?,
    private val cont: OneShotContinuation, private val mutex: Mutex, private val block: suspend CoroutineScope.() -> Unit,
) : LifecycleObserver {
    override fun onStateChanged(lifecycle: Lifecycle, event: LifecycleEvent) {
        if (event == start) job.element = scope.launch { mutex.withLock { coroutineScope { block() } } }
        if (event == stop) (job.element as Job?)?.cancel().also { job.element = null }
        if (event == LifecycleEvent.ON_DESTROY) cont.resumeWith(Result.success(Unit))
    }
}

/** A continuation resumed once, before or after its caller suspends on it ([getResult]); cancelling its job resumes it with the cause ([initCancellability]). */
class OneShotContinuation(mode: Int, private val delegate: Continuation<Any?>) : Continuation<Any?> {
    private val state = AtomicReference<Any?>(UNDECIDED)
    override val context get() = delegate.context

    @OptIn(InternalCoroutinesApi::class)
    fun initCancellability() {
        context[Job]?.invokeOnCompletion(onCancelling = true) { cause -> if (cause != null) resumeWith(Result.failure(cause)) }
    }

    override fun resumeWith(result: Result<Any?>) {
        while (true) {
            when (state.get()) {
                UNDECIDED -> if (state.compareAndSet(UNDECIDED, result)) return
                SUSPENDED -> if (state.compareAndSet(SUSPENDED, result)) return delegate.resumeWith(result)
                else -> return
            }
        }
    }

    fun getResult(): Any? {
        if (state.compareAndSet(UNDECIDED, SUSPENDED)) return COROUTINE_SUSPENDED
        return (state.get() as Result<*>).getOrThrow()
    }

    private companion object {
        val UNDECIDED = Any()
        val SUSPENDED = Any()
    }
}
