package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the database runtime's helpers: one- and many-element lists for the schema, and the
 * blocking run of a query block on a connection.
 */
public final class h50 {
    public static <T> List<T> I(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> J(T[] elements) {
        return Arrays.asList(elements);
    }

    /** Runs block on the connection now, inside a transaction when asked. */
    public static Object O(ChangeNotifier block, DbConnection connection, boolean readOnly, boolean inTransaction) {
        if (!inTransaction) {
            return block.invoke(connection);
        }
        connection.db.beginTransaction();
        try {
            Object result = block.invoke(connection);
            connection.db.setTransactionSuccessful();
            return result;
        } finally {
            connection.db.endTransaction();
        }
    }
}
