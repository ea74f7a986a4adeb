/*
 * Reply to a scan-mode-set request, holding the requestId it answers plus an optional errorCode
 * and error text, with no payload of its own. Its field layout comes from the static DATAS table.
 * getType 3 with getSubtype 1 tells it apart from ScanModeSetObject, which has the same type and
 * subtype 0. Every field starts empty and is filled by a setter or by direct assignment, since the
 * fields are public.
 */
package app.ctrl;

import app.config.Support;
import app.protocol.EspData;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class ScanModeSetResponse extends BaseMessage {
    public static final java.util.Map<Integer, EspData> DATAS;
    public Optional<String> error;
    public Optional<Integer> errorCode;
    public Optional<Integer> requestId;

    static {
        Map tmp = new HashMap();
        tmp.put(0, BaseMessage.idField);
        // Only requestId is registered with the true flag; the error slots 240 and 241 use false,
        // the same pattern as the other response classes here.
        Support.putOption(3, "requestId", true, tmp, 1);
        Support.putOption(3, "errorCode", false, tmp, 240);
        Support.putOption(12, "error", false, tmp, 241);
        DATAS = Collections.unmodifiableMap(tmp);
    }

    public ScanModeSetResponse() {
        this.requestId = Optional.empty();
        this.errorCode = Optional.empty();
        this.error = Optional.empty();
    }

    @Override
    public Map<Integer, EspData> getDatas() {
        return DATAS;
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
        return 1;
    }

    @Override
    public int getType() {
        return 3;
    }

    public void setError(String value) {
        this.error = Optional.of(value);
    }

    public void setErrorCode(int value) {
        this.errorCode = Optional.of(value);
    }

    public void setRequestId(int value) {
        this.requestId = Optional.of(value);
    }

    @Override
    public final String toString() {
        // Each appendOptionalField call writes one value and then the label of the next field, so
        // labels and fields must stay in the same order.
        StringBuilder builder = Support.newBuilder("CtrlModeSetScanModeRespObject [requestId=");
        DeviceTypeNames.appendOptionalField(this.requestId, builder, ", errorCode=");
        DeviceTypeNames.appendOptionalField(this.errorCode, builder, ", error=");
        return DeviceTypeNames.appendOptionalToString(this.error, builder, "]");
    }
}
