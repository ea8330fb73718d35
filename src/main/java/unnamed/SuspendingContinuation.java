/*
 * Keeps the resume state for a suspending call of SuspendingSource.execute. On resume it stores
 * the result and re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public int label;
    public final SuspendingSource source;
    public Object result;

    public SuspendingContinuation(SuspendingSource source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells execute that it is being resumed with this
        // continuation, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.source.execute(null, this);
    }
}
