package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The backup's blocking read of every entry over a connection.
 */
public final class um implements Function1 {
    public final int kind;

    public um(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        return DayEntryDao.all((HabitDatabase) connection);
    }
}
