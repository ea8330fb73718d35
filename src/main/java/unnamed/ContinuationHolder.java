/*
 * Holds a handler and a continuation; release drops both references, and onFailure resumes the
 * held continuation, if one is set, with the throwable wrapped as a failure result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ContinuationHolder extends CompletionHandler {

    public Function1 handler;

    public Continuation continuation;

    @Override
    public void release() {
        handler = null;
        continuation = null;
    }

    @Override
    public void onFailure(Throwable th) {
                Continuation current = continuation;
                if (current != null) {
                    // Resume with the failure
                     current.resumeWith(RoomFlowKt.toFailure(th));
                }
    }

}
