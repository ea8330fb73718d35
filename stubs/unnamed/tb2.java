package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stand-in for a suspend function that completes at once. */
public final class tb2 {
    private tb2() {
    }

    /** A call resumed through a SuspendResultContinuation returns the value it was resumed with; any other returns Unit. */
    public static Object b(Object receiver, long time, Continuation continuation) {
        if (continuation instanceof SuspendResultContinuation) {
            SuspendResultContinuation state = (SuspendResultContinuation) continuation;
            if ((state.label & Integer.MIN_VALUE) != 0) {
                state.label &= Integer.MAX_VALUE;
                ResultKt.throwOnFailure(state.result);
                return state.result;
            }
        }
        return Unit.INSTANCE;
    }
}
