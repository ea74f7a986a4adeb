/*
 * A reply to a handshake challenge with type 0 and subtype 5, one above HandshakeChallenge's 4.
 * Alongside the shared id it has requestId and a byte status, both registered with true, plus
 * errorCode and error, both registered with false.
 */
package app.ctrl;

import app.config.Support;
import app.protocol.EspData;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class HandshakeChallengeResponse extends BaseMessage {
    public static final Map<Integer, EspData> datas;

    static {
        final HashMap<Integer, EspData> newMap = new HashMap<>();
        newMap.put(0, BaseMessage.idField);
        Support.putOption(3, "requestId", true, newMap, 1);
        Support.putOption(3, "errorCode", false, newMap, 240);
        Support.putOption(12, "error", false, newMap, 241);
        // status uses key 16, which sits outside the 1 and 240/241 keys shared with the other
        // responses.
        Support.putOption(1, "status", true, newMap, 16);
        datas = Collections.unmodifiableMap(newMap);
    }

    public Optional<Integer> requestId = Optional.empty();
    public Optional<Integer> errorCode = Optional.empty();
    public Optional<String> error = Optional.empty();
    /**
     * A single byte whose meaning is not set by any code here. The class only stores and prints
     * it.
     */
    public Optional<Byte> status = Optional.empty();

    @Override
    public Map<Integer, EspData> getDatas() {
        return datas;
    }

    public Optional<String> getError() {
        return this.error;
    }

    public Optional<Integer> getErrorCode() {
        return this.errorCode;
    }

    public Optional<Integer> getRequestId() {
        return this.requestId;
    }

    public Optional<Byte> getStatus() {
        return this.status;
    }

    @Override
    public int getSubtype() {
        // Subtype 5 separates this reply from the hello (0) and challenge (4) messages, which
        // share type 0.
        return 5;
    }

    @Override
    public int getType() {
        return 0;
    }

    public void setError(final String error) {
        this.error = Optional.of(error);
    }

    public void setErrorCode(final int errorCode) {
        this.errorCode = Optional.of(errorCode);
    }

    public void setRequestId(final int requestId) {
        this.requestId = Optional.of(requestId);
    }

    public void setStatus(final byte status) {
        // Unlike the String setters, this one and setRequestId take primitives, so they cannot
        // receive null.
        this.status = Optional.of(status);
    }

    @Override
    public final String toString() {
        // The four fields are printed in the order requestId, errorCode, error, status, each
        // followed by the next label.
        final StringBuilder sb = Support.newBuilder("CtrlHandshakeChallengeRespObject [requestId=");
        DeviceTypeNames.appendOptionalField(this.requestId, sb, ", errorCode=");
        DeviceTypeNames.appendOptionalField(this.errorCode, sb, ", error=");
        DeviceTypeNames.appendOptionalField(this.error, sb, ", status=");
        return DeviceTypeNames.appendOptionalToString(this.status, sb, "]");
    }
}
