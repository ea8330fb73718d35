package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the database runtime's prepared statement over android.database.sqlite: step() runs
 * a write once, or moves a query (SELECT, PRAGMA) to its next row.
 */
public final class DbStatement implements AutoCloseable {
    private final SQLiteDatabase db;
    private final String sql;
    private final Object[] args;
    private final boolean query;
    private Cursor cursor;
    private boolean done;
    public long lastInsertId = -1L;

    DbStatement(SQLiteDatabase db, String sql, Object[] args) {
        this.db = db;
        this.sql = sql;
        this.args = args;
        int type = DatabaseUtils.getSqlStatementType(sql);
        this.query = type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA;
    }

    private void bind(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            DatabaseUtils.bindObjectToProgram(program, i + 1, args[i]);
        }
    }

    private Cursor cursor() {
        if (cursor == null) {
            cursor = db.rawQueryWithFactory((database, driver, table, program) -> {
                bind(program);
                return new SQLiteCursor(driver, table, program);
            }, sql, null, null);
        }
        return cursor;
    }

    public boolean step() {
        if (query) {
            return cursor().moveToNext();
        }
        if (!done) {
            done = true;
            try (SQLiteStatement statement = db.compileStatement(sql)) {
                bind(statement);
                lastInsertId = statement.executeInsert();
            }
        }
        return false;
    }

    /** Reads every row through map, then closes the statement. */
    public <T> List<T> rows(Function1<DbStatement, T> map) {
        try {
            List<T> result = new ArrayList<>();
            while (step()) {
                result.add(map.invoke(this));
            }
            return result;
        } finally {
            close();
        }
    }

    public int columnIndex(String name) {
        return cursor().getColumnIndexOrThrow(name);
    }

    public long getLong(int index) {
        return cursor.getLong(index);
    }

    public double getDouble(int index) {
        return cursor.getDouble(index);
    }

    public String getText(int index) {
        return cursor.getString(index);
    }

    public boolean isNull(int index) {
        return cursor.isNull(index);
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
        }
    }
}
