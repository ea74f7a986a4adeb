/*
 * The reply to SpecAnConfig, with type 2 and subtype 33. It carries a requestId registered with
 * true, plus errorCode and error registered with false under keys 240 and 241. This is the same
 * layout as WifiNicConfigResponse; only the subtype differs.
 */
package app.ctrl;

import app.config.Support;
import app.protocol.EspData;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class SpecAnConfigResponse extends BaseMessage {
    public static final Map<Integer, EspData> datas;

    static {
        final HashMap<Integer, EspData> newMap = new HashMap<>();
        // Key 0 again holds the shared idField, so the message id is registered like every other
        // BaseMessage subclass here.
        newMap.put(0, BaseMessage.idField);
        Support.putOption(3, "requestId", true, newMap, 1);
        Support.putOption(3, "errorCode", false, newMap, 240);
        Support.putOption(12, "error", false, newMap, 241);
        datas = Collections.unmodifiableMap(newMap);
    }

    public Optional<Integer> requestId = Optional.empty();
    public Optional<Integer> errorCode = Optional.empty();
    public Optional<String> error = Optional.empty();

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

    /**
     * Empty until setRequestId runs. The setter takes a primitive int, so a set value is never
     * null.
     */
    public Optional<Integer> getRequestId() {
        return this.requestId;
    }

    @Override
    public int getSubtype() {
        // Subtype 33 is one above SpecAnConfig's 32, and that is what distinguishes this reply
        // from WifiNicConfigResponse (17), which also has type 2.
        return 33;
    }

    @Override
    public int getType() {
        return 2;
    }

    public void setError(final String error) {
        // Optional.of throws NullPointerException when error is null.
        this.error = Optional.of(error);
    }

    public void setErrorCode(final int errorCode) {
        this.errorCode = Optional.of(errorCode);
    }

    public void setRequestId(final int requestId) {
        this.requestId = Optional.of(requestId);
    }

    @Override
    public final String toString() {
        // Prints requestId, errorCode and error in that order, each followed by the next label,
        // and closes with "]".
        final StringBuilder sb = Support.newBuilder("CtrlConfigSpecAnConfigRespObject [requestId=");
        DeviceTypeNames.appendOptionalField(this.requestId, sb, ", errorCode=");
        DeviceTypeNames.appendOptionalField(this.errorCode, sb, ", error=");
        return DeviceTypeNames.appendOptionalToString(this.error, sb, "]");
    }
}
