/*
 * Message that carries a point in time and an optional time-zone name alongside the id, registered
 * under type 16 and subtype 0. The DATAS table marks time with the true flag and timeZone with
 * false, after the shared id at slot 0. Both fields start empty, and toString lists them in that
 * order.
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

public final class TimeObject extends BaseMessage {
    public static final java.util.Map<Integer, EspData> DATAS;
    public Optional<Date> time;
    public Optional<String> timeZone;

    static {
        Map tmp = new HashMap();
        tmp.put(0, BaseMessage.idField);
        // time sits at slot 5, below the 16 used by timeZone; the first putOption argument differs
        // because the fields are Date and String.
        Support.putOption(11, "time", true, tmp, 5);
        Support.putOption(12, "timeZone", false, tmp, 16);
        DATAS = Collections.unmodifiableMap(tmp);
    }

    public TimeObject() {
        this.time = Optional.empty();
        this.timeZone = Optional.empty();
    }

    @Override
    public Map<Integer, EspData> getDatas() {
        return DATAS;
    }

    @Override
    public int getSubtype() {
        return 0;
    }

    public Optional<Date> getTime() {
        return this.time;
    }

    public Optional<String> getTimeZone() {
        return this.timeZone;
    }

    @Override
    public int getType() {
        return 16;
    }

    /**
     * Optional.of keeps the caller's Date instance itself, so changing that Date later changes
     * what this object holds. A null argument throws NullPointerException.
     */
    public void setTime(Date value) {
        this.time = Optional.of(value);
    }

    public void setTimeZone(String value) {
        this.timeZone = Optional.of(value);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Support.newBuilder("CtrlTimeTimeObject [time=");
        DeviceTypeNames.appendOptionalField(this.time, builder, ", timeZone=");
        return DeviceTypeNames.appendOptionalToString(this.timeZone, builder, "]");
    }
}
