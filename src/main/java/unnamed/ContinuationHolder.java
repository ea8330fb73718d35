package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holds a handler and a continuation until release clears both.
 */
public final class ContinuationHolder extends CompletionHandler {

    public Function1 handler;

    public Resumable continuation;

    @Override
    public void release() {
        handler = null;
        continuation = null;
    }

    @Override
    public void onFailure(Throwable th) {
                Resumable current = continuation;
                // After release the continuation is null, so a later failure is dropped.
                if (current != null) {
                    // Resume with the failure
                     current.resumeWith(RoomFlowKt.toFailure(th));
                }
    }

}
