// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase under its renamed name i1.a_2: wraps android.database.sqlite.SQLiteDatabase.
package i1;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public final class a_2 {
    public final SQLiteDatabase db;
    /** True while the open helper creates the schema (see f1.d_2.a). */
    public boolean creating;

    public a_2(SQLiteDatabase db) {
        this.db = db;
    }

    /** Runs a query, binding each argument as a string or as null. */
    public Cursor query(String sql, final Object[] args) {
        return db.rawQueryWithFactory((database, driver, editTable, query) -> {
            for (int i = 0; i < args.length; i++) {
                if (args[i] == null) {
                    query.bindNull(i + 1);
                } else {
                    // Each non-null argument is cast to String, so a number or blob argument fails
                    // here, whereas Room's SimpleSQLiteQuery binds longs, doubles, blobs and
                    // strings by their type.
                    query.bindString(i + 1, (String) args[i]);
                }
            }
            return new SQLiteCursor(driver, editTable, query);
        }, sql, new String[0], null);
    }

    public h1.f_2 compile(String sql) {
        return new Statement(db.compileStatement(sql));
    }

    public static final class Statement implements h1.f_2 {
        public final SQLiteStatement statement;

        Statement(SQLiteStatement statement) {
            this.statement = statement;
        }

        @Override
        public void D(int index) {
            statement.bindNull(index);
        }

        @Override
        public void t(int index, String value) {
            statement.bindString(index, value);
        }

        @Override
        public void v(double value, int index) {
            statement.bindDouble(index, value);
        }

        @Override
        public void I(long value, int index) {
            statement.bindLong(index, value);
        }

        @Override
        public int w() {
            return statement.executeUpdateDelete();
        }

        @Override
        public long l0() {
            return statement.executeInsert();
        }
    }
}
