/*
 * Runs one of twenty-one suspend bodies in a single hand-written coroutine class, with blockIndex
 * choosing the body. Each use goes through invoke, which calls create to build a fresh instance
 * carrying the captured values and then starts it by calling invokeSuspend with Unit. Inside
 * invokeSuspend, label records the resume point. The receiver field serves two purposes: it holds
 * a captured value or a scope, and it also carries state that some bodies need across a
 * suspension. A suspending call that returns COROUTINE_SUSPENDED causes the body to return that
 * marker, and the later resume re-enters invokeSuspend with the same blockIndex and the saved
 * label.
 */
package unnamed

import android.view.View
import android.view.textclassifier.TextClassifier
import androidx.glance.session.SessionWorker
import fr.sydetia.rituel.RituelApp
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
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

/**
 * Coroutine body shared by several suspend lambdas; [blockIndex] selects which one runs.
 */
class SuspendBlockRunner : SuspendLambdaBase, (Any?, Any?) -> Any? {

    /**
     * Resume point inside the selected body. It is 0 before the body has started, and it is set
     * just before each suspending call so that the next invokeSuspend jumps to the right branch.
     * Any value a body does not expect ends in the "resume before invoke" illegal-state error.
     */
    var label: Int = 0
    /**
     * Fixed at construction, and create copies it unchanged into every new instance. The exception
     * is any index above 19, which create maps to 20; invokeSuspend treats those indexes as the
     * view-owner body.
     */
    val blockIndex: Int
        get() = field
    /**
     * Second captured value, read by each body and cast to the type that body expects. A wrong
     * type fails with a ClassCastException when the body runs, not when the instance is
     * constructed.
     */
    val argument: Any?
        get() = field
    /**
     * Captured value or scope, depending on the body. Several bodies also reuse it as a spill slot
     * across suspensions: body 2 keeps the scope, body 4 keeps the launched job, and body 14 keeps
     * the consumer. Bodies 8, 14 and 19 set it to null once it is no longer needed.
     */
    var receiver: Any? = null

    /**
     * Used for bodies whose two captured values are both known when create is called, such as a
     * node paired with a handler.
     */
    constructor(receiver: Any?, argument: Any?, completion: Continuation<Any?>?, blockIndex: Int) : super(2, completion) {
        this.blockIndex = blockIndex
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Leaves receiver null. For bodies 2, 4, 7, 8, 9 and 19, create then sets receiver through
     * also to the receiver passed to create, which is the first argument of invoke.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, blockIndex: Int) : super(2, completion) {
        this.blockIndex = blockIndex
        this.argument = argument
    }

    /**
     * p2 is the caller's continuation and p1 is the scope or value given to the lambda. Each call
     * builds a new instance through create, so state never leaks between runs. Bodies 0 and 1
     * always report COROUTINE_SUSPENDED to the caller because their loops are not expected to
     * finish, while every other index returns whatever invokeSuspend produced.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspendedState = COROUTINE_SUSPENDED
        val resultUnit = Unit
        return when (blockIndex) {
            0, 1 -> {
                (create((p2 as Continuation<Any?>?), (p1 as CoroutineScope?)) as SuspendBlockRunner).invokeSuspend(resultUnit)
                suspendedState
            }
            // Body 19 passes p1 without a cast because p1 is the value to emit, not a scope.
            19 -> (create((p2 as Continuation<Any?>?), p1) as SuspendBlockRunner).invokeSuspend(resultUnit)
            else -> (create((p2 as Continuation<Any?>?), (p1 as CoroutineScope?)) as SuspendBlockRunner).invokeSuspend(resultUnit)
        }
    }

    /**
     * The receiver parameter is stored only for bodies 2, 4, 7, 8, 9 and 19. All other bodies copy
     * this.receiver and ignore the parameter. Each cast accepts null, so a mismatched type fails
     * here but a missing value only fails later, in invokeSuspend.
     */
    override fun create(completion: Continuation<Any?>?, receiver: Any?): Continuation<Any?> {
        return when (blockIndex) {
            0 -> SuspendBlockRunner((this.receiver as EventSource?), (argument as EventHandler?), completion, 0)
            1 -> SuspendBlockRunner((this.receiver as SharedFlow<Any?>?), (argument as UpdateListener?), completion, 1)
            2 -> SuspendBlockRunner((argument as WheelScrollLogic?), completion, 2).also { it.receiver = receiver }
            3 -> SuspendBlockRunner((this.receiver as ScrollController?), (argument as ((Any?, Any?) -> Any?)?), completion, 3)
            4 -> SuspendBlockRunner((argument as ReceiveChannel<Any?>?), completion, 4).also { it.receiver = receiver }
            5 -> SuspendBlockRunner((this.receiver as ((Any?, Any?) -> Any?)?), (argument as Any?), completion, 5)
            6 -> SuspendBlockRunner((this.receiver as TextClassifier?), (argument as ((Any?, Any?) -> Any?)?), completion, 6)
            7 -> SuspendBlockRunner((argument as StoreHolder?), completion, 7).also { it.receiver = receiver }
            8 -> SuspendBlockRunner((argument as RituelApp?), completion, 8).also { it.receiver = receiver }
            9 -> SuspendBlockRunner((argument as TransactionBlock?), completion, 9).also { it.receiver = receiver }
            10 -> SuspendBlockRunner((this.receiver as DragNode?), (argument as ScrollNode?), completion, 10)
            11 -> SuspendBlockRunner((this.receiver as FlowSourceProvider?), (argument as UpdateListener?), completion, 11)
            12 -> SuspendBlockRunner((this.receiver as SessionWorker?), (argument as SessionWork?), completion, 12)
            13 -> SuspendBlockRunner((this.receiver as StoreHolder?), (argument as StoreUpdate?), completion, 13)
            14 -> SuspendBlockRunner((argument as ChannelPump?), completion, 14)
            15 -> SuspendBlockRunner((this.receiver as AnimationHolder?), (argument as MotionSpec?), completion, 15)
            16 -> SuspendBlockRunner((this.receiver as Job?), (argument as Deferred<Any?>?), completion, 16)
            17 -> SuspendBlockRunner((this.receiver as ListScrollState?), (argument as List<*>?), completion, 17)
            18 -> SuspendBlockRunner((this.receiver as SetLoader?), (argument as ReleaseHandle?), completion, 18)
            19 -> SuspendBlockRunner((argument as FlowCollector<Any?>?), completion, 19).also { it.receiver = receiver }
            else -> SuspendBlockRunner((this.receiver as ViewCoroutineOwner?), (argument as View?), completion, 20)
        }
    }

    /**
     * Every branch follows the same pattern: rethrow a failed result, store the next label, then
     * make the suspending call, and return COROUTINE_SUSPENDED if that call suspended. On resume,
     * result holds either the callee's value or a failure, and the matching label branch picks up
     * from there.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspendedState = COROUTINE_SUSPENDED
        val resultUnit = Unit
        when (blockIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        // If a failure was delivered before the body began, such as cancellation,
                        // it is rethrown here before any work starts.
                        ResultChecks.throwOnFailure(result)
                        // Label 1 is stored before the call, so if the loop ever did return and
                        // resume this continuation, the label 1 branch would treat that as
                        // unreachable.
                        val source = receiver as EventSource?
                        val handler = argument as EventHandler?
                        label = 1
                        // Never completes normally, so this block always stays suspended.
                        EventLoop.run(source, handler, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        // The body has no normal result, so a resume reaching this point is
                        // reported through Failures.unreachable.
                        Failures.unreachable()
                        return null
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return suspendedState
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // This cast is non-null, so a missing flow throws a NullPointerException
                        // here. A SharedFlow's collect does not complete normally, which is why
                        // the code after it is marked unreachable.
                        val flow: Flow<Any?> = receiver as SharedFlow<Any?>
                        // The listener is wrapped so that each value the flow emits is passed on
                        // to it.
                        val collector = ValueCollector(3, argument as UpdateListener?)
                        label = 1
                        if (flow.collect(collector, this) === suspendedState) return suspendedState
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only if collect returned or resumed normally, which a shared flow is not
                // expected to do.
                Failures.unreachable()
                return null
            }
            2 -> {
                // The scroll logic supplies the delta channel, the density, the driver and the
                // scrollJob field. This body sets scrollJob to null on every exit path.
                val scrollLogic = argument as WheelScrollLogic
                val scope: CoroutineScope
                // received and resumedWithItem let a resume at label 1 deliver the element that
                // receive produced straight into the loop, without calling receive a second time.
                var received: Any? = null
                var resumedWithItem = false
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = receiver as CoroutineScope
                    }
                    // Both resume points restore the scope from receiver. If the resumed result is
                    // a failure, scrollJob is set to null before rethrowing, so the field never
                    // outlives this loop.
                    1, 2 -> {
                        scope = receiver as CoroutineScope
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            scrollLogic.scrollJob = null
                            throw e
                        }
                        // Label 1 means the channel delivered a delta, which is then processed.
                        // Label 2 means a dispatch finished, so the loop goes straight back to
                        // receiving.
                        if (label == 1) {
                            received = result
                            resumedWithItem = true
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // Keep dispatching wheel deltas while the scope is active.
                    while (true) {
                        if (!resumedWithItem) {
                            // The loop stops only when the scope is no longer active; the code
                            // after the try then sets scrollJob to null and returns Unit.
                            if (!scope.coroutineContext.isActive) break
                            val channel = scrollLogic.deltaChannel
                            // receiver is the only field that survives suspension, so the scope is
                            // stored in it again before each suspending call.
                            receiver = scope
                            label = 1
                            received = channel.receive(this)
                            if (received === suspendedState) return suspendedState
                        }
                        resumedWithItem = false
                        // The received element is cast to a nullable WheelDelta and passed to
                        // dispatchDelta unchecked.
                        val delta = received as WheelDelta?
                        val thresholdPx = scrollLogic.density.toPx(6.0f)
                        // Both pixel values are recomputed from density for each delta instead of
                        // being cached across iterations.
                        val unitPx = scrollLogic.density.toPx(1.0f)
                        val driver = scrollLogic.scrollDriver
                        receiver = scope
                        label = 2
                        // Label 2 is stored first so that a suspended dispatch resumes into the
                        // branch that continues the loop.
                        if (scrollLogic.dispatchDelta(driver, delta, thresholdPx, unitPx, this) === suspendedState) return suspendedState
                    }
                } catch (e: Throwable) {
                    scrollLogic.scrollJob = null
                    throw e
                }
                scrollLogic.scrollJob = null
                return resultUnit
            }
            3 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Body 3 runs the captured lambda inside one scroll on the controller's
                        // driver at UserInput priority, then returns Unit.
                        val scrollDriver = (receiver as ScrollController).scrollDriver
                        val block = argument as ((Any?, Any?) -> Any?)?
                        label = 1
                        if (scrollDriver.scroll(ScrollPriority.UserInput, block, this) === suspendedState) return suspendedState
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return resultUnit
            }
            4 -> {
                val job: Job
                var received: Any? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The helper job is started before waiting on the channel and is cancelled
                        // on every exit path: a failure while receiving, a failed resume, or after
                        // an element arrives. It therefore never outlives the receive.
                        job = (receiver as CoroutineScope).launch(block = LaunchedBlock(2, null))
                        try {
                            val channel = argument as ReceiveChannel<Any?>
                            // The job is saved in receiver so that the label 1 branch can cancel
                            // it after the suspension.
                            receiver = job
                            label = 1
                            received = channel.receive(this)
                            if (received === suspendedState) return suspendedState
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }
                    1 -> {
                        job = receiver as Job
                        try {
                            ResultChecks.throwOnFailure(result)
                            received = result
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                job.cancel(null)
                // The body's result is the single received element, which lets the caller obtain
                // the first element through this block.
                return received
            }
            5 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val function = receiver as (Any?, Any?) -> Any?
                        val callArgument = argument as Any?
                        label = 1
                        // The captured function's result is returned directly. If it suspends, the
                        // later resume at label 1 returns the resumed value unchanged.
                        return function.invoke(callArgument, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            6 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // When no classifier is present, body 6 returns null and never calls the
                        // block. Otherwise it returns the block's result, as body 5 does.
                        val classifier = receiver as TextClassifier?
                        if (classifier != null) {
                            val block = argument as (Any?, Any?) -> Any?
                            label = 1
                            return block.invoke(classifier, this)
                        }
                        return null
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            7 -> {
                // Body 7 collects the store's update flow with a collector that holds the holder
                // and the launching scope. It returns Unit only once that flow completes.
                val holder = argument as StoreHolder
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = receiver as CoroutineScope?
                        val updates = holder.store.updates()
                        val collector = ScopedCollector(5, holder, scope)
                        label = 1
                        if (updates.collect(collector, this) === suspendedState) return suspendedState
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return resultUnit
            }
            8 -> {
                // Startup failures are deliberately swallowed.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Both the start call and any failure delivered on resume sit inside empty
                        // catch blocks, so body 8 ends with Unit whether or not startup succeeds.
                        val app = argument as RituelApp?
                        try {
                            val startup = AppStartup.INSTANCE
                            // Nothing captured is needed after the start call, so receiver is set
                            // to null before suspending.
                            receiver = null
                            label = 1
                            if (startup.start(app, this) === suspendedState) return suspendedState
                        } catch (e: Throwable) {
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return resultUnit
            }
            9 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The block runs only if the scope's context contains an element under
                        // TransactionMarker.KEY; otherwise an illegal-state error with the message
                        // below is raised. The block's result, whether immediate or resumed at
                        // label 1, becomes the body's result.
                        if ((receiver as CoroutineScope).coroutineContext.get(TransactionMarker.KEY) != null) {
                            val block = argument as TransactionBlock
                            label = 1
                            return block.run(this)
                        }
                        Failures.illegalState("Expected a TransactionElement in the CoroutineContext but none was found.")
                        return null
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            10 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The direction is -1f when reverseDirection is set and 1f otherwise. It
                        // is combined with the node's velocity through VectorMath.scale, and the
                        // result is given to the scroll node's driver to settle, with false as the
                        // second flag.
                        val draggable2DNode = receiver as DragNode
                        val direction = if (draggable2DNode.reverseDirection) -1f else 1f
                        val fc = (argument as ScrollNode).scrollDriver
                        val delta = VectorMath.scale(direction, draggable2DNode.velocity)
                        label = 1
                        if (fc.settle(delta, false, this) === suspendedState) return suspendedState
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return resultUnit
            }
            11 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Body 11 works like body 1 but takes its flow from the provider. Because
                        // the flow is not assumed to be shared, the body returns Unit if
                        // collection ends.
                        val flow = (receiver as FlowSourceProvider).flow()
                        val collector = ValueCollector(4, argument as UpdateListener?)
                        label = 1
                        if (flow.collect(collector, this) === suspendedState) return suspendedState
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return resultUnit
            }
            12 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The worker's value is cast to WorkTimerImpl, so a different type throws
                        // here. The session work is wrapped in a TimedBlock and run through
                        // runTimed.
                        val timer = (receiver as SessionWorker).o
                        val block = TimedBlock(argument as SessionWork?, null, 1)
                        label = 1
                        if (WorkTimerImpl.runTimed(timer as WorkTimerImpl, block, this) === suspendedState) return suspendedState
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return resultUnit
            }
            13 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The update is wrapped in an UpdateBlock and applied through the store's
                        // delegate. The body returns Unit once the update call has finished.
                        val store = (receiver as StoreHolder).store
                        val update = argument as StoreUpdate?
                        label = 1
                        if (store.delegate.update(UpdateBlock(0, update), this) === suspendedState) return suspendedState
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return resultUnit
            }
            14 -> {
                // The pump provides a scope, a channel, a consumer and a counter: an AtomicInteger
                // inside a ValueBox. Each consumed element decrements the counter, and the
                // instance that takes it to zero returns Unit. For example, a counter of 3 drops
                // to 2, then 1, then 0 on the third consumed element.
                val pump = argument as ChannelPump
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Precondition for starting: the counter must still be positive. If
                        // another consumer has already brought it to zero, the body fails with
                        // "Check failed." and consumes nothing.
                        if (((pump.remaining as ValueBox).value as AtomicInteger).get() <= 0) {
                            Failures.illegalState("Check failed.")
                            return null
                        }
                    }
                    1 -> {
                        // A resume at label 1 means receive produced an element. The consumer is
                        // restored from receiver and applied to that element before the counter is
                        // decremented.
                        val consumer: (Any?, Any?) -> Any? = receiver as (Any?, Any?) -> Any?
                        ResultChecks.throwOnFailure(result)
                        receiver = null
                        label = 2
                        if (consumer.invoke(result, this) === suspendedState) return suspendedState
                        // The decrement happens only after the consumer finishes, so the counter
                        // counts completed elements, not received ones.
                        if (((pump.remaining as ValueBox).value as AtomicInteger).decrementAndGet() == 0) return resultUnit
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        // A resume at label 2 means the consumer finished after suspending. The
                        // decrement is the same as in the label 1 branch, and control then falls
                        // into the loop if elements remain.
                        if (((pump.remaining as ValueBox).value as AtomicInteger).decrementAndGet() == 0) return resultUnit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Receive and consume items until the shared counter reaches zero.
                while (true) {
                    (pump.scope as CoroutineScope).coroutineContext.ensureActive()
                    // ensureActive throws a CancellationException once the pump's scope is
                    // cancelled, which ends the loop between elements. The consumer and channel
                    // are read from the pump again on every pass.
                    val consumer: (Any?, Any?) -> Any? = pump.consumer as (Any?, Any?) -> Any?
                    val channel = pump.channel as ReceiveChannel<Any?>
                    receiver = consumer
                    label = 1
                    val item = channel.receive(this)
                    // Either suspension leaves the loop so that the body can return the marker.
                    // The saved label decides whether the resume continues at the consumer or at
                    // the decrement.
                    if (item === suspendedState) break
                    receiver = null
                    label = 2
                    if (consumer.invoke(item, this) === suspendedState) break
                    if (((pump.remaining as ValueBox).value as AtomicInteger).decrementAndGet() == 0) return resultUnit
                }
                return suspendedState
            }
            15 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Body 15 animates the holder's value to 0f using the captured spec, then
                        // returns Unit.
                        val animatable = (receiver as AnimationHolder).animatable as FloatAnimatable?
                        val spec = argument as MotionSpec?
                        label = 1
                        if (FloatAnimatable.animateTo(animatable, 0.0f, spec, this, 12) === suspendedState) return suspendedState
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return resultUnit
            }
            16 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The job must be joined before the deferred is awaited. A resume at label
                        // 1 falls through to the await below, and label 2 marks the await's own
                        // resume.
                        val job = receiver as Job
                        label = 1
                        if (job.join(this) === suspendedState) return suspendedState
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return resultUnit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val task = argument as Deferred<Any?>
                label = 2
                // The awaited value is discarded, and the body's result is always Unit.
                if (task.await(this) === suspendedState) return suspendedState
                return resultUnit
            }
            17 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The target index is the last position in the list: a list of 5 items
                        // scrolls to index 4. An empty list passes -1, and handling that case is
                        // left to scrollToIndex.
                        val scrollState = receiver as ListScrollState?
                        val items = argument as List<*>
                        label = 1
                        if (ListScrollState.scrollToIndex(scrollState, items.size - 1, this) === suspendedState) return suspendedState
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return resultUnit
            }
            18 -> {
                // The release handle is released exactly once on every exit: when load throws,
                // when a failure is delivered on resume, or after load completes.
                val releaseHandle = argument as ReleaseHandle
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val loader = receiver as SetLoader
                            label = 1
                            if (loader.load(this) === suspendedState) return suspendedState
                        } catch (e: Throwable) {
                            releaseHandle.release()
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            releaseHandle.release()
                            throw e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                releaseHandle.release()
                return resultUnit
            }
            19 -> {
                // The value to emit is read from receiver before that field is set to null. On a
                // resume this local is null, but it is not used on that path.
                val value = receiver
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val sink = argument as FlowCollector<Any?>
                        // receiver is set to null so this continuation does not keep the emitted
                        // value alive while emit is suspended.
                        receiver = null
                        label = 1
                        if (sink.emit(value, this) === suspendedState) return suspendedState
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return resultUnit
            }
            else -> {
                // The final body runs a ContextBlock under the owner's context via withContext. On
                // every exit it removes the view's owner tag, but only if the tag still refers to
                // this owner, so a newer owner's tag is left untouched.
                val owner = receiver as ViewCoroutineOwner
                val v = argument as View
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            label = 1
                            // Label 1 is stored before the call, so if withContext suspends, the
                            // resume reaches the branch that applies the same tag cleanup to a
                            // failed result.
                            if (withContext(owner.context, ContextBlock(2, null, 1), this) === suspendedState) return suspendedState
                        } catch (e: Throwable) {
                            // Drop the view's owner tag if it still points at this owner.
                            if (ViewOwnerTags.ownerOf(v) === owner) v.setTag(2131296323, null)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            if (ViewOwnerTags.ownerOf(v) === owner) v.setTag(2131296323, null)
                            throw e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // This is the normal-completion path: the tag check is the same as on the failure
                // paths, followed by a return of Unit.
                if (ViewOwnerTags.ownerOf(v) === owner) v.setTag(2131296323, null)
                return resultUnit
            }
        }
    }
}
