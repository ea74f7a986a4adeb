/*
 * A time reply with type 16 and subtype 1. It carries a requestId and a Date, both registered with
 * true. The Date is stored under key 5, a key no other class here uses.
 */
package app.ctrl;

import app.config.Support;
import app.protocol.EspData;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class TimeResponse extends BaseMessage {
    public static final Map<Integer, EspData> datas;

    static {
        final HashMap<Integer, EspData> newMap = new HashMap<>();
        newMap.put(0, BaseMessage.idField);
        Support.putOption(3, "requestId", true, newMap, 1);
        Support.putOption(11, "time", true, newMap, 5);
        datas = Collections.unmodifiableMap(newMap);
    }

    public Optional<Integer> requestId = Optional.empty();
    /**
     * Holds the caller's Date object itself. Date is mutable, so changes made through that
     * reference after setTime show up here.
     */
    public Optional<Date> time = Optional.empty();

    @Override
    public Map<Integer, EspData> getDatas() {
        return datas;
    }

    public Optional<Integer> getRequestId() {
        return this.requestId;
    }

    @Override
    public int getSubtype() {
        return 1;
    }

    public Optional<Date> getTime() {
        // Returns the stored Date, so editing it through this result changes the message.
        return this.time;
    }

    @Override
    public int getType() {
        return 16;
    }

    public void setRequestId(final int requestId) {
        this.requestId = Optional.of(requestId);
    }

    public void setTime(final Date time) {
        // A null Date makes Optional.of throw NullPointerException.
        this.time = Optional.of(time);
    }

    @Override
    public final String toString() {
        // Prints requestId and then time; how the Date is formatted depends on
        // DeviceTypeNames.appendOptionalToString.
        final StringBuilder sb = Support.newBuilder("CtrlTimeTimeRespObject [requestId=");
        DeviceTypeNames.appendOptionalField(this.requestId, sb, ", time=");
        return DeviceTypeNames.appendOptionalToString(this.time, sb, "]");
    }
}
