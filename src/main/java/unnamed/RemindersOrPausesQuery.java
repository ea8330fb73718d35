package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The backup's blocking reads over a connection: kind 16 lists every reminder, any other kind
 * every pause.
 */
public final class RemindersOrPausesQuery implements Function1 {
    public final int kind;

    public RemindersOrPausesQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        return kind == 16 ? ReminderDao.all((DbConnection) connection) : GlobalPauseDao.all((DbConnection) connection);
    }
}
