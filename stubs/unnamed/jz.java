package unnamed;

import kotlin.coroutines.Continuation;

/** The suspend function continuation under another name, whose resumed step is s. */
public abstract class jz extends ContinuationBase {
    public jz(Continuation completion) {
        super(completion);
    }

    public abstract Object s(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }
}
