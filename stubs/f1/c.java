// Stand-in for androidx.room.util.DBUtil under its renamed name f1.c: runs a query on the database.
package f1;

import android.database.Cursor;

public final class c {
    public static Cursor a(d1.q_2 db, d1.s_2 query, boolean maybeCopy) {
        return db.db().query(query.a, query.b);
    }
}
