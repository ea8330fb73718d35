package unnamed;

import kotlin.coroutines.Continuation;

/** The suspend function continuation under another name. */
public abstract class SuspendBlock extends ContinuationBase {
    public SuspendBlock(Continuation completion) {
        super(completion);
    }
}
