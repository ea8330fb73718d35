package unnamed;

/**
 * Stand-in for the database runtime's connection: prepares statements, values bound to the `?`
 * placeholders in order.
 */
public interface m82 {
    DbCursor prepare(String sql, Object... args);
}
