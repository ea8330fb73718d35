/*
 * Continuation frame that stores the resumed value and re-enters by calling tb2.b with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public h42 sequence;
    public fc2 frame;

    public SuspendResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so the re-entered call can tell that this frame is resuming
        // rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return tb2.b(null, 0L, this);
    }
}
