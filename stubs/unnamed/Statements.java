package unnamed;

/**
 * Stand-in for the database runtime's statement helper: runs one SQL statement on a connection.
 */
public final class Statements {
    public static void execute(DbConnection connection, String sql) {
        try (DbStatement statement = connection.prepare(sql)) {
            statement.step();
        }
    }
}
