/*
 * Carries a single optional number as a type 1, subtype 32 message; its table holds the inherited
 * id entry at key 0 and the number field at key 16 with type code 3.
 */
package app.ctrl;

import app.config.Support;
import app.protocol.EspData;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class CtrlInfoSpecAnInfoObject extends BaseMessage
{
    public static final Map<Integer, EspData> fieldTable;
    public Optional<Integer> number;
    
    static {
        final HashMap<Integer, EspData> map = new HashMap<Integer, EspData>();
        map.put(0, BaseMessage.idField);
        Support.putOption(3, "number", true, map, 16);
        fieldTable = Collections.unmodifiableMap((Map<? extends Integer, ? extends EspData>)map);
    }
    
    public CtrlInfoSpecAnInfoObject() {
        this.number = Optional.empty();
    }
    
    @Override
    public Map<Integer, EspData> getDatas() {
        return CtrlInfoSpecAnInfoObject.fieldTable;
    }
    
    public Optional<Integer> getNumber() {
        return this.number;
    }
    
    @Override
    public int getSubtype() {
        // One below CtrlInfoSpecAnInfoRespObject's 33; apart from subtype and class name this
        // class matches CtrlInfoWifiNicInfoObject, which uses 16.
        return 32;
    }
    
    @Override
    public int getType() {
        return 1;
    }
    
    /**
     * Optional.of boxes the int, so a number of 0 is still a present value, distinct from empty.
     */
    public void setNumber(final int number) {
        this.number = Optional.of(number);
    }
    
    @Override
    public final String toString() {
        final StringBuilder builder = Support.newBuilder("CtrlInfoSpecAnInfoObject [number=");
        return DeviceTypeNames.appendOptionalToString(this.number, builder, "]");
    }
}
