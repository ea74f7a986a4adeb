/*
 * Database handle contract offering transactions, statement compilation, raw SQL execution,
 * queries described by an SqlQuery, attached-database and path lookup, and lock and open checks.
 * Closing comes from Closeable.
 */
package app.sqlite;

import android.database.Cursor;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SqlDatabase extends Closeable {
    void beginTransaction();

    SqlStatement compileStatement(String str);

    void endTransaction();

    void execSQL(String str);

    List<Pair<String, String>> getAttachedDbs();

    String getPath();

    boolean inTransaction();

    boolean isLocked();

    boolean isOpen();

    Cursor query(SqlQuery query);

    void setTransactionSuccessful();

    void yieldIfContended();
}
