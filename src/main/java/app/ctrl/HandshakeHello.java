/*
 * The opening handshake message, with type 0 and subtype 0. It carries only the shared id and a
 * protocol string, registered with true under key 16.
 */
package app.ctrl;

import app.config.Support;
import app.protocol.EspData;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class HandshakeHello extends BaseMessage {
    public static final Map<Integer, EspData> datas;

    static {
        final HashMap<Integer, EspData> newMap = new HashMap<>();
        newMap.put(0, BaseMessage.idField);
        Support.putOption(12, "protocol", true, newMap, 16);
        datas = Collections.unmodifiableMap(newMap);
    }

    /**
     * Empty until setProtocol runs. A null argument makes Optional.of throw NullPointerException.
     */
    public Optional<String> protocol = Optional.empty();

    @Override
    public Map<Integer, EspData> getDatas() {
        return datas;
    }

    public Optional<String> getProtocol() {
        return this.protocol;
    }

    @Override
    public int getSubtype() {
        return 0;
    }

    @Override
    public int getType() {
        return 0;
    }

    public void setProtocol(final String protocol) {
        this.protocol = Optional.of(protocol);
    }

    @Override
    public final String toString() {
        // Prints only the protocol field and then closes with "]".
        final StringBuilder sb = Support.newBuilder("CtrlHandshakeHelloObject [protocol=");
        return DeviceTypeNames.appendOptionalToString(this.protocol, sb, "]");
    }
}
