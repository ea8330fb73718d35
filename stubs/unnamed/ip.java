package unnamed;

/** Stand-in for the UI toolkit's cursor blink effect: the host draws no cursor, so it has nothing to animate. */
public final class ip implements so0 {
    public final l10 state;

    public ip(l10 state, Object continuation, int variant) {
        this.state = state;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
