/*
 * Kotlin continuation object for StateMachine.run. Its public fields give run storage that lives
 * as long as this continuation across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class InvokeContinuation extends ContinuationImpl {

    public Object savedState;
    public FlowCollector collector;
    public int index;
    public int length;

    public Object lastInput;
    public int flags;

    public final StateMachine stateMachine;

    public InvokeContinuation(StateMachine stateMachine, ContinuationImpl continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastInput = result;
        // Stores the resume result, sets the sign bit of flags, then re-enters run with this
        // continuation in place of its other arguments.
        this.flags |= Integer.MIN_VALUE;
        return this.stateMachine.run(null, null, this);
    }
}
