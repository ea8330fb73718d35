/*
 * Holds the state of a suspended FloatAnimation.animate call and passes itself back into that call
 * on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public ValueVector delegate;
    public boolean spilledFlag;
    public Object savedResult;
    public int stateBits;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // The sign bit is ORed onto the existing bits, so the lower bits stay as they were when
        // animate receives this continuation again.
        this.stateBits |= Integer.MIN_VALUE;
        return FloatAnimation.animate(null, 0.0f, 0.0f, 0.0f, false, 0L, null, this);
    }

}
