package unnamed;

/**
 * Stand-in for the database runtime's plain query: SQL text with no bound values.
 */
public final class SimpleQuery {
    public final String sql;

    public SimpleQuery(String sql) {
        this.sql = sql;
    }
}
