// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory under its renamed name i1.c.
package i1;

public final class c {
}
