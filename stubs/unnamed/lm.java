package unnamed;

/**
 * Stand-in for the database runtime's helper run before a migration: drops the leftover full-text
 * sync triggers.
 */
public final class lm {
    public static void j(DbConnection connection) {
        for (String name : connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name LIKE 'room_fts_content_sync_%'").rows(s -> s.getText(0))) {
            Statements.execute(connection, "DROP TRIGGER IF EXISTS `" + name + "`");
        }
    }
}
