/*
 * Answer to the storage-info request, holding the requestId it replies to, optional error details
 * and two optional long figures, total and used. The static DATAS table lists these fields by
 * slot, starting from the shared id at slot 0. Type 48 with subtype 1 pairs it with
 * StorageInfoObject. The constructor leaves every field empty, so a reader must check each
 * Optional before use. This class enforces no relation between used and total.
 */
package app.ctrl;

import app.config.Support;
import app.protocol.EspData;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class StorageInfoResponse extends BaseMessage {
    public static final java.util.Map<Integer, EspData> DATAS;
    public Optional<String> error;
    public Optional<Integer> errorCode;
    public Optional<Integer> requestId;
    public Optional<Long> total;
    public Optional<Long> used;

    static {
        Map tmp = new HashMap();
        tmp.put(0, BaseMessage.idField);
        Support.putOption(3, "requestId", true, tmp, 1);
        Support.putOption(3, "errorCode", false, tmp, 240);
        Support.putOption(12, "error", false, tmp, 241);
        // total and used take slots 16 and 17, after the error slots are registered; among all the
        // entries, only requestId is marked true.
        Support.putOption(4, "total", false, tmp, 16);
        Support.putOption(4, "used", false, tmp, 17);
        DATAS = Collections.unmodifiableMap(tmp);
    }

    /**
     * Each Optional is set explicitly to empty, so the getters of a fresh instance never return
     * null.
     */
    public StorageInfoResponse() {
        this.requestId = Optional.empty();
        this.errorCode = Optional.empty();
        this.error = Optional.empty();
        this.total = Optional.empty();
        this.used = Optional.empty();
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

    public Optional<Long> getTotal() {
        return this.total;
    }

    @Override
    public int getType() {
        return 48;
    }

    public Optional<Long> getUsed() {
        return this.used;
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

    /**
     * Setters box the primitive with Optional.of. Once set, a field can be replaced but not
     * cleared back to empty through these methods.
     */
    public void setTotal(long value) {
        this.total = Optional.of(value);
    }

    public void setUsed(long value) {
        this.used = Optional.of(value);
    }

    @Override
    public final String toString() {
        // The builder starts with the requestId label, and each later call closes one field and
        // opens the next. It ends with appendOptionalToString, which adds the closing bracket and
        // returns the text.
        StringBuilder builder = Support.newBuilder("CtrlStorageInfoRespObject [requestId=");
        DeviceTypeNames.appendOptionalField(this.requestId, builder, ", errorCode=");
        DeviceTypeNames.appendOptionalField(this.errorCode, builder, ", error=");
        DeviceTypeNames.appendOptionalField(this.error, builder, ", total=");
        DeviceTypeNames.appendOptionalField(this.total, builder, ", used=");
        return DeviceTypeNames.appendOptionalToString(this.used, builder, "]");
    }
}
