// Stand-in for datatransport's SQLiteEventStore under its renamed name va.p_2: A = tryWithCursor, u = the transport context's row id, i() = the database, e(count, reason, source) = record dropped events; a_2 = its Function, b_2 = a metadata pair.
package va;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.util.ArrayList;

import javax.inject.Provider;

public class p_2 {
    public interface a_2 {
        Object apply(Object input);
    }

    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String name, String value) {
            this.a = name;
            this.b = value;
        }
    }

    /** The store's clock: a() = the current time in milliseconds. */
    public interface Clock {
        long a();
    }

    public static final ka.b_2 n = new ka.b_2("proto");

    public final SQLiteOpenHelper helper;
    public final Clock e;
    public final e_2 j;
    public final Provider<String> m;

    public p_2(SQLiteOpenHelper helper, Clock clock, e_2 config, Provider<String> packageName) {
        this.helper = helper;
        this.e = clock;
        this.j = config;
        this.m = packageName;
    }

    public SQLiteDatabase i() {
        return helper.getWritableDatabase();
    }

    /** Runs the function on the cursor and closes the cursor afterwards. */
    public static Object A(Cursor cursor, a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The _id of the context's row in transport_contexts, or null when there is none. */
    public static Long u(SQLiteDatabase db, na.r_2 context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(context.b());
        args.add(String.valueOf(ya.a_2.a(context.d())));
        if (context.c() != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(context.c(), 0));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(), args.toArray(new String[0]), null, null, null);
        return (Long) A(cursor, c -> ((Cursor) c).moveToNext() ? ((Cursor) c).getLong(0) : null);
    }

    /** Adds count to the dropped-event counter of the log source and reason. */
    public void e(long count, ra.c.a_2 reason, String logSource) {
        SQLiteDatabase db = i();
        String[] args = {logSource, String.valueOf(reason.ordinal())};
        boolean exists = (Boolean) A(db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args), c -> ((Cursor) c).getCount() > 0);
        if (exists) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?", new Object[]{count, logSource, reason.ordinal()});
        } else {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.ordinal());
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
    }
}
