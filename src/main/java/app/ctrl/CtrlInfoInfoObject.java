/*
 * Represents the info message of type 1 and subtype 0, which has no payload: its table holds only
 * the inherited id entry at key 0, and toString returns fixed text because there is nothing
 * optional to print.
 */
package app.ctrl;

import app.protocol.EspData;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CtrlInfoInfoObject extends BaseMessage
{
    public static final Map<Integer, EspData> fieldTable;
    
    static {
        final HashMap<Integer, EspData> map = new HashMap<Integer, EspData>();
        map.put(0, BaseMessage.idField);
        fieldTable = Collections.unmodifiableMap((Map<? extends Integer, ? extends EspData>)map);
    }
    
    @Override
    public Map<Integer, EspData> getDatas() {
        return CtrlInfoInfoObject.fieldTable;
    }
    
    @Override
    public int getSubtype() {
        return 0;
    }
    
    @Override
    public int getType() {
        return 1;
    }
    
    @Override
    public final String toString() {
        return "CtrlInfoInfoObject []";
    }
}
