package unnamed;

/**
 * Continuation that holds the suspended state of stateMachine.run between resumptions.
 */
public final class InvokeContinuation extends ContinuationBase {

    public Object savedState;
    public Collector collector;
    public int index;
    public int length;

    public Object lastInput;
    public int flags;

    public final StateMachine stateMachine;

    public InvokeContinuation(StateMachine stateMachine, ContinuationBase continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed result and sets bit 31 of flags, then re-enters run with this same
        // continuation.
        this.lastInput = result;
        this.flags |= Integer.MIN_VALUE;
        return this.stateMachine.run(null, null, this);
    }
}
