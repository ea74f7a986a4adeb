/*
 * Carries an error reply with an optional request id, numeric error code and error text. The class
 * reports -1 for both type and subtype, and its static field table maps numeric keys to EspData
 * entries that getDatas returns to callers.
 */
package app.ctrl;

import app.config.Support;
import app.protocol.EspData;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class ErrorResponse extends BaseMessage {
    public static final Map<Integer, EspData> datas;

    static {
        final HashMap<Integer, EspData> newMap = new HashMap<>();
        // Every message table shown puts the shared idField under key 0.
        newMap.put(0, BaseMessage.idField);
        Support.putOption(3, "requestId", true, newMap, 1);
        // errorCode is passed true here, while the other response classes pass false for it.
        Support.putOption(3, "errorCode", true, newMap, 240);
        Support.putOption(12, "error", false, newMap, 241);
        // The unmodifiable wrapper keeps the shared static table fixed once the class is loaded,
        // and getDatas returns this single instance to every caller.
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

    public Optional<Integer> getRequestId() {
        return this.requestId;
    }

    @Override
    public int getSubtype() {
        // Both getSubtype and getType return -1, while every other BaseMessage subclass here
        // returns a non-negative pair.
        return -1;
    }

    @Override
    public int getType() {
        return -1;
    }

    public void setError(final String error) {
        // Optional.of rejects null, so setError(null) throws NullPointerException instead of
        // clearing the field.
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
        // Each appendOptionalField call appends one field's value followed by the next label, so
        // the labels chain as requestId, errorCode, error and end with the closing bracket.
        final StringBuilder sb = Support.newBuilder("CtrlErrorObject [requestId=");
        DeviceTypeNames.appendOptionalField(this.requestId, sb, ", errorCode=");
        DeviceTypeNames.appendOptionalField(this.errorCode, sb, ", error=");
        return DeviceTypeNames.appendOptionalToString(this.error, sb, "]");
    }
}
