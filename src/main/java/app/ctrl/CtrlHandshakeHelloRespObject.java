/*
 * Holds the reply to a handshake hello as a message with type 0 and subtype 1, whose payload
 * fields are each either empty or set. A static table built once maps numeric tags to EspData
 * entries for the id field and six payload fields, and getDatas hands that same table to every
 * instance. Setters wrap values in Optional, getters return the Optional as is, and toString
 * writes every field in declaration order.
 */
package app.ctrl;

import app.config.Support;
import app.protocol.EspData;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class CtrlHandshakeHelloRespObject extends BaseMessage
{
    public static final Map<Integer, EspData> fieldTable;
    public Optional<Integer> requestId = Optional.empty();
    public Optional<Integer> errorCode = Optional.empty();
    public Optional<String> error = Optional.empty();
    public Optional<Byte> versionMajor = Optional.empty();
    public Optional<Byte> versionMinor = Optional.empty();
    public Optional<String> model = Optional.empty();
    
    static {
        final HashMap<Integer, EspData> map = new HashMap<Integer, EspData>();
        // Key 0 holds the id entry from BaseMessage; every reply table here then puts requestId at
        // 1, errorCode at 240, error at 241 and payload from 16.
        map.put(0, BaseMessage.idField);
        // Type code 3 goes with Integer fields, 12 with String and 1 with Byte in these tables;
        // each name string spells a public field of this class.
        Support.putOption(3, "requestId", true, map, 1);
        Support.putOption(3, "errorCode", false, map, 240);
        Support.putOption(12, "error", false, map, 241);
        Support.putOption(1, "versionMajor", true, map, 16);
        Support.putOption(1, "versionMinor", true, map, 17);
        Support.putOption(12, "model", false, map, 18);
        // Once wrapped, any put through fieldTable throws UnsupportedOperationException.
        fieldTable = Collections.unmodifiableMap((Map<? extends Integer, ? extends EspData>)map);
    }
    
    @Override
    public Map<Integer, EspData> getDatas() {
        return CtrlHandshakeHelloRespObject.fieldTable;
    }
    
    public Optional<String> getError() {
        return this.error;
    }
    
    public Optional<Integer> getErrorCode() {
        return this.errorCode;
    }
    
    public Optional<String> getModel() {
        return this.model;
    }
    
    public Optional<Integer> getRequestId() {
        return this.requestId;
    }
    
    @Override
    public int getSubtype() {
        // CtrlHandshakeInitObject uses subtype 2 and its reply 3 under the same type 0.
        return 1;
    }
    
    @Override
    public int getType() {
        return 0;
    }
    
    public Optional<Byte> getVersionMajor() {
        return this.versionMajor;
    }
    
    public Optional<Byte> getVersionMinor() {
        return this.versionMinor;
    }
    
    /**
     * Optional.of throws NullPointerException on null, so no setter can store null or reset a
     * field to empty.
     */
    public void setError(final String error) {
        this.error = Optional.of(error);
    }
    
    public void setErrorCode(final int errorCode) {
        this.errorCode = Optional.of(errorCode);
    }
    
    public void setModel(final String model) {
        this.model = Optional.of(model);
    }
    
    public void setRequestId(final int requestId) {
        this.requestId = Optional.of(requestId);
    }
    
    public void setVersionMajor(final byte versionMajor) {
        this.versionMajor = Optional.of(versionMajor);
    }
    
    public void setVersionMinor(final byte versionMinor) {
        this.versionMinor = Optional.of(versionMinor);
    }
    
    @Override
    public final String toString() {
        // Each appendOptionalField call writes one field and then the label of the next, so ",
        // errorCode=" travels with requestId; appendOptionalToString adds the last value and the
        // closing bracket and returns the text.
        final StringBuilder builder = Support.newBuilder("CtrlHandshakeHelloRespObject [requestId=");
        DeviceTypeNames.appendOptionalField(this.requestId, builder, ", errorCode=");
        DeviceTypeNames.appendOptionalField(this.errorCode, builder, ", error=");
        DeviceTypeNames.appendOptionalField(this.error, builder, ", versionMajor=");
        DeviceTypeNames.appendOptionalField(this.versionMajor, builder, ", versionMinor=");
        DeviceTypeNames.appendOptionalField(this.versionMinor, builder, ", model=");
        return DeviceTypeNames.appendOptionalToString(this.model, builder, "]");
    }
}
