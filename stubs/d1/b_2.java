// Stand-in for a datatransport SQLiteEventStore function R8 merged under the renamed name d1.b_2; kind 5 collects event_metadata rows (event_id, name, value) into the given map of id -> set of metadata.
package d1;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class b_2 implements va.p_2.a_2 {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        Map<Long, Set<va.p_2.b_2>> metadata = (Map<Long, Set<va.p_2.b_2>>) target;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set<va.p_2.b_2> set = metadata.get(eventId);
            if (set == null) {
                set = new HashSet<>();
                metadata.put(eventId, set);
            }
            set.add(new va.p_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
