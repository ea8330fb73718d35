package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a composable body; the default one shows nothing. */
public final class LambdaBody implements Function2 {
    public static final LambdaBody DEFAULT = new LambdaBody();

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
