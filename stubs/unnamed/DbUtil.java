package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the database runtime's helpers: the blocking run of a query block on a connection,
 * and the drop of the leftover full-text sync triggers before a migration.
 */
public final class DbUtil {
    /** Runs block on the connection now, inside a transaction when asked. */
    public static Object performBlocking(Function1 block, DbConnection connection, boolean readOnly, boolean inTransaction) {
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

    public static void dropFtsSyncTriggers(DbConnection connection) {
        for (String name : connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name LIKE 'room_fts_content_sync_%'").rows(s -> s.getText(0))) {
            Statements.execute(connection, "DROP TRIGGER IF EXISTS `" + name + "`");
        }
    }
}
