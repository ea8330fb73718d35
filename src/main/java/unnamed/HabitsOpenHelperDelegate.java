/*
 * Creates, drops and checks a SQLite schema of four tables: habits, plus entries, reminders and
 * pauses, each linked to a habit by habitId with cascading deletes. createAllTables() issues the
 * DDL and stores the identity hash in room_master_table. onOpen() turns on foreign keys and passes
 * the connection to the database object, and onPreMigrate() calls DbUtil.dropFtsSyncTriggers
 * before migrations. onValidateSchema() builds the expected TableInfo for each table, reads the
 * live one and returns the first mismatch. The constructor's identity hash, the DDL strings and
 * the expected columns, keys and indexes describe one schema and must change together.
 */
package unnamed;

import fr.sydetia.rituel.data.db.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class HabitsOpenHelperDelegate extends OpenDelegate {
    /**
     * Set once in the constructor; onOpen() hands every opened connection to it.
     */
    public final AppDatabase_Impl database;

    public HabitsOpenHelperDelegate(AppDatabase_Impl database) {
        // The first hash must equal the identity_hash that createAllTables() writes. Any schema change must
        // update both, and must update onValidateSchema() too.
        super(1, "0f501726aa2c40b6ec9da987b175b4be", "9b6366d4915d9ee33e420f54e11c2f56");
        this.database = database;
    }

    @Override // unnamed.OpenDelegate
    public final void createAllTables(DbConnection connection) {
        // onValidateSchema() compares this layout column by column, so any edit here must be mirrored there.
        Statements.execute(connection, "CREATE TABLE IF NOT EXISTS `habits` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `color` INTEGER NOT NULL, `category` TEXT NOT NULL, `type` TEXT NOT NULL, `goal` REAL NOT NULL, `unit` TEXT NOT NULL, `step` REAL NOT NULL, `frequency` TEXT NOT NULL, `frequencyValue` INTEGER NOT NULL, `weekdays` INTEGER NOT NULL, `startDay` INTEGER NOT NULL, `graceDays` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
        // Entries are deleted along with their habit, but only while foreign_keys is on (see onOpen).
        Statements.execute(connection, "CREATE TABLE IF NOT EXISTS `entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `habitId` INTEGER NOT NULL, `day` INTEGER NOT NULL, `value` REAL NOT NULL, `note` TEXT NOT NULL, FOREIGN KEY(`habitId`) REFERENCES `habits`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The unique pair allows at most one entries row per habit and day, so a second insert
        // with the same habitId and day fails the constraint. Because habitId is the leading
        // column, this index also serves lookups by habitId, so entries needs no separate habitId
        // index like reminders and pauses have.
        Statements.execute(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_entries_habitId_day` ON `entries` (`habitId`, `day`)");
        Statements.execute(connection, "CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `habitId` INTEGER NOT NULL, `minuteOfDay` INTEGER NOT NULL, FOREIGN KEY(`habitId`) REFERENCES `habits`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique, so a habit may have several reminders; the index lets the cascade from
        // habits find child rows by habitId without scanning the whole table.
        Statements.execute(connection, "CREATE INDEX IF NOT EXISTS `index_reminders_habitId` ON `reminders` (`habitId`)");
        // endDay is the only nullable column in the schema. onValidateSchema() expects it with notNull false.
        Statements.execute(connection, "CREATE TABLE IF NOT EXISTS `pauses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `habitId` INTEGER NOT NULL, `startDay` INTEGER NOT NULL, `endDay` INTEGER, FOREIGN KEY(`habitId`) REFERENCES `habits`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        Statements.execute(connection, "CREATE INDEX IF NOT EXISTS `index_pauses_habitId` ON `pauses` (`habitId`)");
        // A single row with id 42. INSERT OR REPLACE rewrites it instead of adding a second row if
        // this method runs again, and the IF NOT EXISTS clauses make the earlier statements
        // repeatable too.
        Statements.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        Statements.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f501726aa2c40b6ec9da987b175b4be')");
    }

    @Override // unnamed.OpenDelegate
    public final void dropAllTables(DbConnection connection) {
        // Drops the four data tables only. room_master_table and its hash row stay, and
        // createAllTables() overwrites that row by id 42.
        Statements.execute(connection, "DROP TABLE IF EXISTS `habits`");
        Statements.execute(connection, "DROP TABLE IF EXISTS `entries`");
        Statements.execute(connection, "DROP TABLE IF EXISTS `reminders`");
        Statements.execute(connection, "DROP TABLE IF EXISTS `pauses`");
    }

    /**
     * Nothing is seeded, so every table starts empty after creation.
     */
    @Override // unnamed.OpenDelegate
    public final void onCreate(DbConnection connection) {
    }

    @Override // unnamed.OpenDelegate
    public final void onOpen(DbConnection connection) {
        // SQLite keeps this setting per connection and has it off by default, so it runs on each
        // open, before the connection is handed to the database. Without it no CASCADE delete
        // takes place.
        Statements.execute(connection, "PRAGMA foreign_keys = ON");
        this.database.takeConnection(connection);
    }

    @Override // unnamed.OpenDelegate
    public final void onPostMigrate(DbConnection connection) {
    }

    @Override // unnamed.OpenDelegate
    public final void onPreMigrate(DbConnection connection) {
        DbUtil.dropFtsSyncTriggers(connection);
    }

    @Override // unnamed.OpenDelegate
    public final ValidationResult onValidateSchema(DbConnection connection) {
        // Tables are checked in the order habits, entries, reminders, pauses, and the first
        // mismatch returns at once. A later broken table is therefore reported only after the
        // earlier ones match.
        Map habitsColumns = new LinkedHashMap();
        // Only id has 1 in the fourth argument. Keep that in step with the PRIMARY KEY in createAllTables().
        habitsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // Each non-key column uses notNull true to match NOT NULL, primary key position 0, and
        // null in the fifth argument, as no column has a DEFAULT clause.
        habitsColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        habitsColumns.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        habitsColumns.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
        habitsColumns.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        habitsColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        habitsColumns.put("goal", new TableInfo.Column("goal", "REAL", true, 0, null, 1));
        habitsColumns.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, 1));
        habitsColumns.put("step", new TableInfo.Column("step", "REAL", true, 0, null, 1));
        habitsColumns.put("frequency", new TableInfo.Column("frequency", "TEXT", true, 0, null, 1));
        habitsColumns.put("frequencyValue", new TableInfo.Column("frequencyValue", "INTEGER", true, 0, null, 1));
        habitsColumns.put("weekdays", new TableInfo.Column("weekdays", "INTEGER", true, 0, null, 1));
        habitsColumns.put("startDay", new TableInfo.Column("startDay", "INTEGER", true, 0, null, 1));
        habitsColumns.put("graceDays", new TableInfo.Column("graceDays", "INTEGER", true, 0, null, 1));
        habitsColumns.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, null, 1));
        habitsColumns.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        habitsColumns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        // habits declares no foreign keys or indexes, so both sets stay empty. An index added to
        // habits in createAllTables() must be added here as well.
        Set habitsForeignKeys = new LinkedHashSet();
        Set habitsIndices = new LinkedHashSet();
        TableInfo habitsExpected = new TableInfo("habits", habitsColumns, habitsForeignKeys, habitsIndices);
        // Reads the live table's columns, keys and indexes from the connection for the equality
        // check.
        TableInfo habitsFound = TableInfo.read(connection, "habits");
        if (!habitsExpected.equals(habitsFound)) {
            // The message names the table and its entity class, then prints both layouts; false
            // marks the schema invalid.
            return new ValidationResult("habits(fr.sydetia.rituel.data.db.Habit).\n Expected:\n" + habitsExpected + "\n Found:\n" + habitsFound, false);
        }
        Map entriesColumns = new LinkedHashMap();
        entriesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        entriesColumns.put("habitId", new TableInfo.Column("habitId", "INTEGER", true, 0, null, 1));
        entriesColumns.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, 1));
        entriesColumns.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1));
        entriesColumns.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
        Set entriesForeignKeys = new LinkedHashSet();
        // CASCADE is the delete action and NO ACTION the update action, the reverse of their order
        // in the DDL clause; habitId maps to habits.id.
        entriesForeignKeys.add(new TableInfo.ForeignKey("habits", "CASCADE", "NO ACTION", CollectionsKt.listOf("habitId"), CollectionsKt.listOf("id")));
        Set entriesIndices = new LinkedHashSet();
        // true matches the UNIQUE index created in createAllTables(). Column order and directions must also
        // match.
        entriesIndices.add(new TableInfo.Index("index_entries_habitId_day", true, CollectionsKt.listOf("habitId", "day"), CollectionsKt.listOf("ASC", "ASC")));
        TableInfo entriesExpected = new TableInfo("entries", entriesColumns, entriesForeignKeys, entriesIndices);
        TableInfo entriesFound = TableInfo.read(connection, "entries");
        if (!entriesExpected.equals(entriesFound)) {
            return new ValidationResult("entries(fr.sydetia.rituel.data.db.Entry).\n Expected:\n" + entriesExpected + "\n Found:\n" + entriesFound, false);
        }
        Map remindersColumns = new LinkedHashMap();
        remindersColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        remindersColumns.put("habitId", new TableInfo.Column("habitId", "INTEGER", true, 0, null, 1));
        remindersColumns.put("minuteOfDay", new TableInfo.Column("minuteOfDay", "INTEGER", true, 0, null, 1));
        Set remindersForeignKeys = new LinkedHashSet();
        remindersForeignKeys.add(new TableInfo.ForeignKey("habits", "CASCADE", "NO ACTION", CollectionsKt.listOf("habitId"), CollectionsKt.listOf("id")));
        Set remindersIndices = new LinkedHashSet();
        // false matches the plain, non-unique CREATE INDEX for reminders.
        remindersIndices.add(new TableInfo.Index("index_reminders_habitId", false, CollectionsKt.listOf("habitId"), CollectionsKt.listOf("ASC")));
        TableInfo remindersExpected = new TableInfo("reminders", remindersColumns, remindersForeignKeys, remindersIndices);
        TableInfo remindersFound = TableInfo.read(connection, "reminders");
        if (!remindersExpected.equals(remindersFound)) {
            return new ValidationResult("reminders(fr.sydetia.rituel.data.db.Reminder).\n Expected:\n" + remindersExpected + "\n Found:\n" + remindersFound, false);
        }
        Map pausesColumns = new LinkedHashMap();
        pausesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        pausesColumns.put("habitId", new TableInfo.Column("habitId", "INTEGER", true, 0, null, 1));
        pausesColumns.put("startDay", new TableInfo.Column("startDay", "INTEGER", true, 0, null, 1));
        // notNull false because endDay has no NOT NULL constraint in createAllTables().
        pausesColumns.put("endDay", new TableInfo.Column("endDay", "INTEGER", false, 0, null, 1));
        Set pausesForeignKeys = new LinkedHashSet();
        pausesForeignKeys.add(new TableInfo.ForeignKey("habits", "CASCADE", "NO ACTION", CollectionsKt.listOf("habitId"), CollectionsKt.listOf("id")));
        Set pausesIndices = new LinkedHashSet();
        // Same non-unique habitId index shape as the one for reminders.
        pausesIndices.add(new TableInfo.Index("index_pauses_habitId", false, CollectionsKt.listOf("habitId"), CollectionsKt.listOf("ASC")));
        TableInfo pausesExpected = new TableInfo("pauses", pausesColumns, pausesForeignKeys, pausesIndices);
        TableInfo pausesFound = TableInfo.read(connection, "pauses");
        if (!pausesExpected.equals(pausesFound)) {
            return new ValidationResult("pauses(fr.sydetia.rituel.data.db.Pause).\n Expected:\n" + pausesExpected + "\n Found:\n" + pausesFound, false);
        }
        // All four tables matched, so no message is given.
        return new ValidationResult(null, true);
    }
}
