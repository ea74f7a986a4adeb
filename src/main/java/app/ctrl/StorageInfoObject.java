/*
 * Storage-info request message that carries nothing but the inherited id: its DATAS table holds
 * only slot 0. Type 48 with subtype 0 identifies it, and StorageInfoResponse answers with subtype
 * 1.
 */
package app.ctrl;

import app.config.Support;
import app.protocol.EspData;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StorageInfoObject extends BaseMessage {
    public static final java.util.Map<Integer, EspData> DATAS;

    static {
        Map tmp = new HashMap();
        tmp.put(0, BaseMessage.idField);
        DATAS = Collections.unmodifiableMap(tmp);
    }

    @Override
    public Map<Integer, EspData> getDatas() {
        return DATAS;
    }

    @Override
    public int getSubtype() {
        return 0;
    }

    @Override
    public int getType() {
        return 48;
    }

    @Override
    public final String toString() {
        // Prints getId() directly because there are no optional fields to walk.
        return Support.newBuilder("CtrlStorageInfoObject [id=").append(getId()).append("]").toString();
    }
}
