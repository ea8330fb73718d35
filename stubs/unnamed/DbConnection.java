package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the database runtime's connection over android.database.sqlite: prepares statements,
 * values bound to the `?` placeholders in order. The one connection that the DAOs, the open delegate
 * and the blocking reads share.
 */
public final class DbConnection {
    public final SQLiteDatabase db;

    public DbConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public DbStatement prepare(String sql, Object... args) {
        return new DbStatement(db, sql, args);
    }

    /** Runs one insert and returns the new row's id. */
    public long insert(String sql, Object... args) {
        try (DbStatement statement = prepare(sql, args)) {
            statement.step();
            return statement.lastInsertId;
        }
    }

    /** The writable database, as the backup reads it. */
    public DbConnection writableDatabase() {
        return this;
    }

    /** Runs a plain query and hands back its rows; the caller closes them. */
    public Cursor query(SimpleQuery query) {
        return db.rawQuery(query.sql, null);
    }
}
