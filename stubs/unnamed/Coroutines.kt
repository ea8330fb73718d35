// Kotlin's coroutines in the compiled form the decompiled suspend lambdas call, handing on to Kotlin's coroutines and kotlinx.coroutines.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Base of a suspend lambda in its compiled form: a continuation whose every resume runs
 * [invokeSuspend] and, unless that suspends again, hands the outcome to [completion].
 */
abstract class SuspendLambdaBase(arity: Int, val completion: Continuation<Any?>?) : kotlin.jvm.internal.Lambda<Any?>(arity), Continuation<Any?> {
    abstract fun create(completion: Continuation<Any?>?, receiver: Any?): Continuation<Any?>

    /** [result] is the resumed value, or the failure as a [Result] (see [ResultChecks.throwOnFailure]). */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(if (result.isFailure) result else result.getOrNull()) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion!!.resumeWith(outcome)
    }
}

/** Runs [body] on [cont] as a compiled suspend call does: its result, or the suspended marker and [cont] resumed later. */
fun callSuspend(cont: Continuation<Any?>, body: suspend () -> Any?): Any? = body.startCoroutineUninterceptedOrReturn(cont)

object ResultChecks {
    fun throwOnFailure(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }
}

/** kotlinx.coroutines' withContext in its compiled form, called with its continuation. */
fun withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, cont: Continuation<Any?>): Any? =
    callSuspend(cont) { kotlinx.coroutines.withContext(context, block) }

fun ReceiveChannel<*>.receive(cont: Continuation<Any?>): Any? = callSuspend(cont) { receive() }

fun Flow<*>.collect(collector: FlowCollector<Any?>, cont: Continuation<Any?>): Any? = callSuspend(cont) { collect(collector) }

fun FlowCollector<Any?>.emit(value: Any?, cont: Continuation<Any?>): Any? = callSuspend(cont) { emit(value) }

fun Job.join(cont: Continuation<Any?>): Any? = callSuspend(cont) { join() }

fun Deferred<*>.await(cont: Continuation<Any?>): Any? = callSuspend(cont) { await() }
