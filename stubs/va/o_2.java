// Stand-in for a datatransport SQLiteEventStore function under its renamed name va.o_2: reads the last upload time into a time window ending at the given time.
package va;

import android.database.Cursor;

public class o_2 implements p_2.a_2 {
    public final long end;

    public o_2(long end) {
        this.end = end;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        cursor.moveToNext();
        return new ra.f_2(cursor.getLong(0), end);
    }
}
