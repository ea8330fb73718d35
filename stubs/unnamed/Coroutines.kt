// Coroutine names that the decompiled suspend lambdas use, handing on to Kotlin's coroutines and kotlinx.coroutines.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

typealias CoroutineContinuation = Continuation<Any?>
typealias CoroutineScopeHandle = CoroutineScope
typealias JobHandle = Job
typealias AwaitableTask = Deferred<Any?>
typealias ItemChannel = ReceiveChannel<Any?>
typealias ValueFlow = Flow<Any?>
typealias SharedValueFlow = SharedFlow<Any?>
typealias ValueSink = FlowCollector<Any?>
typealias CallArgument = Any

/** A suspend function of one argument in its compiled form: (argument, continuation) -> result or the suspended marker. */
typealias BiCallable = Function2<Any?, Any?, Any?>
typealias ItemConsumer = BiCallable

/**
 * Base of a suspend lambda in its compiled form: a continuation whose every resume runs
 * [invokeSuspend] and, unless that suspends again, hands the outcome to [completion].
 */
abstract class SuspendLambdaBase(arity: Int, val completion: CoroutineContinuation?) : kotlin.jvm.internal.Lambda<Any?>(arity), CoroutineContinuation {
    abstract fun create(completion: CoroutineContinuation?, receiver: Any?): CoroutineContinuation

    /** [result] is the resumed value, or the failure as a [Result] (see [ResultChecks.throwOnFailure]). */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(if (result.isFailure) result else result.getOrNull()) }
        if (outcome.getOrNull() !== CoroutineSingleton.COROUTINE_SUSPENDED) completion!!.resumeWith(outcome)
    }
}

/** Runs [body] on [cont] as a compiled suspend call does: its result, or the suspended marker and [cont] resumed later. */
fun callSuspend(cont: CoroutineContinuation, body: suspend () -> Any?): Any? = body.startCoroutineUninterceptedOrReturn(cont)

object CoroutineSingleton {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object UnitValue {
    val INSTANCE: Unit = Unit
}

object ResultChecks {
    fun throwOnFailure(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }
}

object ContextChecks {
    fun isActive(context: CoroutineContext): Boolean = context.isActive

    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}

object JobLauncher {
    /** Launches [block] in [scope]; [defaults] marks the arguments left at their default (the start is always the default). */
    fun launch(scope: CoroutineScope?, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope!!.launch(context ?: EmptyCoroutineContext, block = block)
}

object ContextRunner {
    fun withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, cont: CoroutineContinuation): Any? =
        callSuspend(cont) { kotlinx.coroutines.withContext(context, block) }
}

fun CoroutineScope.coroutineContext(): CoroutineContext = coroutineContext

fun ReceiveChannel<Any?>.receive(cont: CoroutineContinuation): Any? = callSuspend(cont) { receive() }

fun Flow<Any?>.collect(collector: FlowCollector<Any?>, cont: CoroutineContinuation): Any? = callSuspend(cont) { collect(collector) }

fun FlowCollector<Any?>.emit(value: Any?, cont: CoroutineContinuation): Any? = callSuspend(cont) { emit(value) }

fun Job.join(cont: CoroutineContinuation): Any? = callSuspend(cont) { join() }

fun Deferred<Any?>.await(cont: CoroutineContinuation): Any? = callSuspend(cont) { await() }
