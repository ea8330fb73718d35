// Plain stand-ins for what BackupSuspendLambda's other functions call: a value that follows received targets, a widget session's composition, a mutator slot, a lifecycle and its observer, over kotlinx.coroutines.
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

typealias s00 = CoroutineScope
typealias oo = Channel<Any?>
typealias iv2 = CoroutineScope
typealias d21 = Job
typealias g = suspend CoroutineScope.() -> Unit

fun CoroutineScope.i(): CoroutineContext = coroutineContext

fun <E : CoroutineContext.Element> CoroutineContext.q(key: CoroutineContext.Key<E>): E? = get(key)

fun Job.e(cause: CancellationException?) = cancel(cause)

suspend fun ChannelIterator<Any?>.b() = hasNext()

fun ChannelIterator<Any?>.c() = next()

fun ReceiveChannel<Any?>.g() = tryReceive()

suspend fun Mutex.e() = lock()

fun Mutex.b(owner: Any?) = unlock(owner)

/** Runs a compiled suspend block of no argument (invoked with its continuation). */
suspend fun ((Any?) -> Any?).i(): Any? = suspendCoroutineUninterceptedOrReturn { invoke(it) }

fun kl1() = Mutex()

object ap {
    fun a(result: ChannelResult<Any?>) = result.getOrNull()
}

object v72 {
    val v: CoroutineContext.Key<Job> = Job
}

object so1 {
    fun k(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)
}

object f11 {
    fun b(message: String, cause: Throwable?) = CancellationException(message, cause)
}

object en0 {
    fun J(continuation: Continuation<Any?>) = continuation.intercepted()
}

/** A value that moves to each target it is sent; it gets there at once. */
class eb(@JvmField var value: Any?)

/** The run launched for one received target: [target] takes it. */
class t2(val value: Any?, val target: eb, val first: vk1, val second: vk1, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.value = value
    }
}

/** A composable body under its group key. */
class qu(val key: Int, val body: Any?, val tracked: Boolean)

/** A widget session's content for a context. */
class ie(val context: Context, val session: re)

/** A composition: keeps the content it is given. */
class nw {
    var content: qu? = null

    fun A(content: qu) {
        this.content = content
    }
}

/** A recomposer: runs until its coroutine is cancelled. */
class y32 {
    suspend fun M(): Nothing = awaitCancellation()
}

/** A widget session: [c] marks a failed composition, whose error [a] keeps. */
class re {
    val c = AtomicBoolean(false)
    var error: Throwable? = null

    fun a(context: Context, error: Throwable) {
        this.error = error
    }
}

/** The slot of a mutator mutex ([a], the running mutator) and its lock ([b]). */
class hl1 {
    val a = AtomicReference<Any?>(null)
    val b = Mutex()
}

/** A running mutator: its job. */
class el1(val a: d21)

enum class bl1 { Default }

class cl1(message: String) : CancellationException(message)

/** A holder for a value set inside a block. */
class k42 {
    @JvmField var f: Any? = null
}

enum class pa1 { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

enum class oa1 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }

fun interface va1 {
    fun a(lifecycle: bb1, event: oa1)
}

/** A lifecycle in state [h]: an added observer first hears the events up to it. */
class bb1(@JvmField var h: pa1) {
    private val observers = mutableListOf<va1>()

    fun a(observer: va1) {
        observers += observer
        if (h >= pa1.CREATED) observer.a(this, oa1.ON_CREATE)
        if (h >= pa1.STARTED) observer.a(this, oa1.ON_START)
        if (h >= pa1.RESUMED) observer.a(this, oa1.ON_RESUME)
    }

    fun f(observer: va1) {
        observers -= observer
    }
}

/** Launches [block] under [mutex] on [start], cancels it on [stop], and resumes [cont] once the lifecycle is destroyed. */
class n52(
    private val start: oa1?, private val job: k42, private val scope: CoroutineScope, private val stop: oa1?,
    private val cont: wn, private val mutex: Mutex, private val block: g,
) : va1 {
    override fun a(lifecycle: bb1, event: oa1) {
        if (event == start) job.f = scope.launch { mutex.withLock { coroutineScope { block() } } }
        if (event == stop) (job.f as Job?)?.cancel().also { job.f = null }
        if (event == oa1.ON_DESTROY) cont.resumeWith(Result.success(Unit))
    }
}

/** A continuation resumed once, before or after its caller suspends on it ([t]); cancelling its job resumes it with the cause ([u]). */
class wn(mode: Int, private val delegate: Continuation<Any?>) : Continuation<Any?> {
    private val state = AtomicReference<Any?>(UNDECIDED)
    override val context get() = delegate.context

    @OptIn(InternalCoroutinesApi::class)
    fun u() {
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

    fun t(): Any? {
        if (state.compareAndSet(UNDECIDED, SUSPENDED)) return COROUTINE_SUSPENDED
        return (state.get() as Result<*>).getOrThrow()
    }

    private companion object {
        val UNDECIDED = Any()
        val SUSPENDED = Any()
    }
}
