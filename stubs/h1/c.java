// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper under its renamed name h1.c: the open helper a database is built on.
package h1;

public interface c {
    void setWriteAheadLoggingEnabled(boolean enabled);
}
