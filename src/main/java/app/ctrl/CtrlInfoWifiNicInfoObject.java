/*
 * Carries one optional number as a type 1, subtype 16 message; the static table holds the
 * inherited id entry at key 0 and the number field at key 16 with type code 3 and flag true, and
 * getDatas returns that table for every instance.
 */
package app.ctrl;

import app.config.Support;
import app.protocol.EspData;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class CtrlInfoWifiNicInfoObject extends BaseMessage
{
    public static final Map<Integer, EspData> fieldTable;
    public Optional<Integer> number;
    
    static {
        final HashMap<Integer, EspData> map = new HashMap<Integer, EspData>();
        map.put(0, BaseMessage.idField);
        Support.putOption(3, "number", true, map, 16);
        fieldTable = Collections.unmodifiableMap((Map<? extends Integer, ? extends EspData>)map);
    }
    
    public CtrlInfoWifiNicInfoObject() {
        this.number = Optional.empty();
    }
    
    @Override
    public Map<Integer, EspData> getDatas() {
        return CtrlInfoWifiNicInfoObject.fieldTable;
    }
    
    public Optional<Integer> getNumber() {
        return this.number;
    }
    
    @Override
    public int getSubtype() {
        // Subtype 16 sits between the info reply's 1 and CtrlInfoSpecAnInfoObject's 32 within type
        // 1.
        return 16;
    }
    
    @Override
    public int getType() {
        return 1;
    }
    
    public void setNumber(final int number) {
        this.number = Optional.of(number);
    }
    
    @Override
    public final String toString() {
        // With a single field, toString goes straight to appendOptionalToString, which also adds
        // the closing bracket.
        final StringBuilder builder = Support.newBuilder("CtrlInfoWifiNicInfoObject [number=");
        return DeviceTypeNames.appendOptionalToString(this.number, builder, "]");
    }
}
