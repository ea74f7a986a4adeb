// Stand-in for a datatransport SQLiteEventStore function under the renamed name app.spectrum.EventRowReader: reads events rows (_id, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code, inline) into the list.
package app.spectrum;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;

public final class EventRowReader implements va.p_2.a_2 {
    public final va.p_2 store;
    public final List list;
    public final na.r_2 context;

    public EventRowReader(va.p_2 store, List list, na.r_2 context) {
        this.store = store;
        this.list = list;
        this.context = context;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            String encodingName = cursor.getString(4);
            ka.b_2 encoding = encodingName == null ? va.p_2.n : new ka.b_2(encodingName);
            byte[] bytes = cursor.getInt(7) != 0 ? cursor.getBlob(5) : readChunks(id);
            Integer code = cursor.isNull(6) ? null : cursor.getInt(6);
            na.m event = new na.m(cursor.getString(1), code, new na.EncodedPayload(encoding, bytes), cursor.getLong(2), cursor.getLong(3), new HashMap<>());
            list.add(new va.b_2(id, context, event));
        }
        return null;
    }

    /** Joins the payload chunks of an event that was too large for one row. */
    public byte[] readChunks(long eventId) {
        Cursor cursor = store.i().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
        return (byte[]) va.p_2.A(cursor, c -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while (((Cursor) c).moveToNext()) {
                byte[] chunk = ((Cursor) c).getBlob(0);
                out.write(chunk, 0, chunk.length);
            }
            return out.toByteArray();
        });
    }
}
