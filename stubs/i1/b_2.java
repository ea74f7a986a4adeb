// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper under its renamed name i1.b_2: an android.database.sqlite.SQLiteOpenHelper that hands create and open to the Room callback.
package i1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class b_2 implements h1.c {
    final SQLiteOpenHelper helper;
    a_2 wrapped;

    public b_2(Context context, String name, final d1.r_2 callback, boolean useNoBackupDirectory) {
        // The version is fixed at 1, useNoBackupDirectory is ignored and onUpgrade does nothing,
        // while Room's helper uses the configured version and forwards upgrades to the callback.
        helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.b(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.c(wrap(db));
            }
        };
    }

    synchronized a_2 wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.db != db) {
            wrapped = new a_2(db);
        }
        return wrapped;
    }

    public a_2 a() {
        return wrap(helper.getWritableDatabase());
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }
}
