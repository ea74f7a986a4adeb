/*
 * Holds the reply to a firmware update with type 32 and subtype 1. Its table has only the shared
 * id plus errorCode and error, both registered with false. Unlike the other responses shown, it
 * has no requestId field.
 */
package app.ctrl;

import app.protocol.EspData;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

import app.config.Support;

public final class FirmwareUpdateResponse extends BaseMessage {
    public static final Map<Integer, EspData> datas;

    static {
        final HashMap<Integer, EspData> newMap = new HashMap<>();
        newMap.put(0, BaseMessage.idField);
        // Same keys 240 and 241 as the other responses use for errorCode and error.
        Support.putOption(3, "errorCode", false, newMap, 240);
        Support.putOption(12, "error", false, newMap, 241);
        datas = Collections.unmodifiableMap(newMap);
    }

    public Optional<Integer> errorCode = Optional.empty();
    public Optional<String> error = Optional.empty();

    public FirmwareUpdateResponse()
    {
        // The created reference is not kept
        new AtomicReference<>(null);
    }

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

    @Override
    public int getSubtype() {
        return 1;
    }

    @Override
    public int getType() {
        return 32;
    }
    
    public void setError(final String error) {
        // Optional.of throws NullPointerException for a null string; no setter here clears a
        // field.
        this.error = Optional.of(error);
    }

    public void setErrorCode(final int errorCode) {
        this.errorCode = Optional.of(errorCode);
    }

    @Override
    public final String toString() {
        // The text lists only errorCode and error, because the class has no requestId.
        final StringBuilder sb = Support.newBuilder("CtrlFirmwareUpdateRespObject [errorCode=");
        DeviceTypeNames.appendOptionalField(this.errorCode, sb, ", error=");
        return DeviceTypeNames.appendOptionalToString(this.error, sb, "]");
    }
}
