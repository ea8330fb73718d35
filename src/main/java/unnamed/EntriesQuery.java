package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The backup's blocking read of every entry over a connection.
 */
public final class EntriesQuery implements Function1 {
    public final int kind;

    public EntriesQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        return DayEntryDao.all((DbConnection) connection);
    }
}
