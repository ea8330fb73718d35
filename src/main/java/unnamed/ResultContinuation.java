package unnamed;

public final class ResultContinuation extends ContinuationBase {

    public ValueVector delegate;
    public boolean spilledFlag;
    public Object savedResult;
    public int stateBits;

    public ResultContinuation(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // Stores result and sets the sign bit of stateBits before passing this continuation back
        // into FloatAnimation.animate.
        this.stateBits |= Integer.MIN_VALUE;
        return FloatAnimation.animate(null, 0.0f, 0.0f, 0.0f, false, 0L, null, this);
    }

}
