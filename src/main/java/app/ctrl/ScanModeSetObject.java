/*
 * Describes a scan-mode-set message that carries one optional byte, mode, beside the inherited id.
 * The static DATAS table maps slot numbers to field descriptors and is shared by every instance.
 * getType 3 with getSubtype 0 pairs it with ScanModeSetResponse, which has the same type and
 * subtype 1.
 */
package app.ctrl;

import app.config.Support;
import app.protocol.EspData;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class ScanModeSetObject extends BaseMessage {
    public static final java.util.Map<Integer, EspData> DATAS;
    public Optional<Byte> mode = Optional.empty();

    static {
        // The map is built raw and then wrapped read-only, so DATAS cannot change after class
        // initialisation. Slot 0 always holds the shared id descriptor.
        Map tmp = new HashMap();
        tmp.put(0, BaseMessage.idField);
        Support.putOption(1, "mode", true, tmp, 16);
        DATAS = Collections.unmodifiableMap(tmp);
    }

    @Override
    public Map<Integer, EspData> getDatas() {
        return DATAS;
    }

    public Optional<Byte> getMode() {
        return this.mode;
    }

    @Override
    public int getSubtype() {
        return 0;
    }

    @Override
    public int getType() {
        return 3;
    }

    public void setMode(byte value) {
        this.mode = Optional.of(value);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Support.newBuilder("CtrlModeSetScanModeObject [mode=");
        return DeviceTypeNames.appendOptionalToString(this.mode, builder, "]");
    }
}
