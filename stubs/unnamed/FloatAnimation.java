package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for a suspend float animation that reaches its target at once. */
public final class FloatAnimation {
    private FloatAnimation() {
    }

    /**
     * A call resumed through a ResultContinuation returns the value it was resumed with; any other
     * call hands the target value and velocity to block and returns Unit.
     */
    public static Object animate(ValueVector vector, float initial, float target, float velocity, boolean tracked, long startTime, Function2 block, Continuation continuation) {
        if (continuation instanceof ResultContinuation) {
            ResultContinuation state = (ResultContinuation) continuation;
            if ((state.stateBits & Integer.MIN_VALUE) != 0) {
                state.stateBits &= Integer.MAX_VALUE;
                ResultKt.throwOnFailure(state.savedResult);
                return state.savedResult;
            }
        }
        if (block != null) {
            block.invoke(target, velocity);
        }
        return Unit.INSTANCE;
    }
}
