package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the UI toolkit's cursor drawing: the host's views draw their own cursor, so it draws nothing. */
public final class o3 implements Function1 {
    public o3(l10 state, pq1 mapping, js2 value, ga1 field, dk2 brush, int variant) {
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
