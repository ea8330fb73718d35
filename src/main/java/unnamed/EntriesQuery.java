package unnamed;

/**
 * The backup's blocking read of every entry over a connection.
 */
public final class EntriesQuery implements ChangeNotifier {
    public final int kind;

    public EntriesQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        return DayEntryDao.all((DbConnection) connection);
    }
}
