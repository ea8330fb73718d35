package unnamed;

/**
 * Stand-in for the database runtime's plain query: SQL text with no bound values (the second
 * argument is the caller's defaults mask).
 */
public final class gy {
    public final String sql;

    public gy(String sql, int defaults) {
        this.sql = sql;
    }
}
