/*
 * Carries the handshake init message, type 0 and subtype 2, whose only payload is the optional
 * agent string, registered under key 16 beside the inherited id entry at key 0.
 */
package app.ctrl;

import app.config.Support;
import app.protocol.EspData;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class CtrlHandshakeInitObject extends BaseMessage
{
    public static final Map<Integer, EspData> fieldTable;
    public Optional<String> agent;
    
    static {
        final HashMap<Integer, EspData> map = new HashMap<Integer, EspData>();
        map.put(0, BaseMessage.idField);
        // the unmodifiable view still sees entries added to the backing map afterwards
        fieldTable = Collections.unmodifiableMap((Map<? extends Integer, ? extends EspData>)map);
        // Because fieldTable already wraps this map, the agent entry added here is part of what
        // getDatas returns.
        Support.putOption(12, "agent", false, map, 16);
    }
    
    public CtrlHandshakeInitObject() {
        this.agent = Optional.empty();
    }
    
    public Optional<String> getAgent() {
        return this.agent;
    }
    
    @Override
    public Map<Integer, EspData> getDatas() {
        return CtrlHandshakeInitObject.fieldTable;
    }
    
    @Override
    public int getSubtype() {
        return 2;
    }
    
    @Override
    public int getType() {
        return 0;
    }
    
    /**
     * A null agent makes Optional.of throw NullPointerException.
     */
    public void setAgent(final String agent) {
        this.agent = Optional.of(agent);
    }
    
    @Override
    public final String toString() {
        final StringBuilder builder = Support.newBuilder("CtrlHandshakeInitObject [agent=");
        return DeviceTypeNames.appendOptionalToString(this.agent, builder, "]");
    }
}
