package unnamed;

/**
 * Stand-in for the database runtime's statement helper: runs one SQL statement on a connection.
 */
public final class dq0 {
    public static void o(DbConnection connection, String sql) {
        try (DbStatement statement = connection.prepare(sql)) {
            statement.step();
        }
    }
}
