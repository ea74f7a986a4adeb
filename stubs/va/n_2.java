// Stand-in for a datatransport SQLiteEventStore function under its renamed name va.n_2; kind 1 records the counted rows (count, transport name) as dropped after too many retries.
package va;

import android.database.Cursor;

public class n_2 implements p_2.a_2 {
    public final p_2 store;
    public final int kind;

    public n_2(p_2 store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            store.e(cursor.getInt(0), ra.c.a_2.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }
}
