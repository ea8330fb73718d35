package unnamed;

/**
 * Stand-in for the database runtime's statement helpers.
 */
public abstract class CursorUtil {
    /** The index of the named result column; a missing column throws. */
    public static int columnIndex(DbCursor statement, String name) {
        return statement.columnIndex(name);
    }

    /** The state that a subclass reports. */
    public abstract StateValue getState();
}
