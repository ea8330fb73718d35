package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the UI toolkit's cursor blink effect: the host draws no cursor, so it has nothing to animate. */
public final class ip implements Function2 {
    public final l10 state;

    public ip(l10 state, Object continuation, int variant) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
