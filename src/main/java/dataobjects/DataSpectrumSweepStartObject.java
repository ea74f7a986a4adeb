/*
 * Holds one message with type 0x81 and subtype 0x10, carrying optional integer id, sessionId and
 * specAnId fields and an optional Date time, each empty until set. Its static, read-only
 * descriptor map is filled once at class load and shared by all instances. Its four entries use
 * the same arguments as the four in DataBtDiscoveringStartObject, with specAnId in the slot that
 * adapterId fills there.
 */
package dataobjects;

import app.config.Support;
import app.protocol.EspData;
import app.protocol.ProtoMessage;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class DataSpectrumSweepStartObject implements ProtoMessage {

    public DataSpectrumSweepStartObject() {

    }


//    fields
    public Optional<Integer> id = Optional.empty();
    public Optional<Integer> sessionId = Optional.empty();
    public Optional<Integer> specAnId = Optional.empty();
    public Optional<Date> time = Optional.empty();

//     get/set
    public Optional<Integer> getId () {
        return id;
    }

    public void setId (int id) {
        this.id = Optional.of(id);
    }

    public Optional<Integer> getSessionId () {
        return sessionId;
    }

    public void setSessionId (int sessionId) {
        this.sessionId = Optional.of(sessionId);
    }

    public Optional<Integer> getSpecAnId () {
        return specAnId;
    }

    public void setSpecAnId (int specAnId) {
        this.specAnId = Optional.of(specAnId);
    }

    public Optional<Date> getTime () {
        return time;
    }

    public void setTime (Date time) {
        // Optional.of rejects null with a NullPointerException.
        this.time = Optional.of(time);
    }

//     descriptors
    @Override
    public Map<Integer, EspData> getDatas () {
        return descriptors;
    }

    @Override
    public int getType () {
        return 0x81;
    }

    @Override
    public int getSubtype () {
        return 0x10;
    }

    public static final Map<Integer, EspData> descriptors;

//     init
    static {
        HashMap<Integer, EspData> map = new HashMap<Integer, EspData>();

//             put options
        Support.putOption(3, "id", true, map, 0x0);
        Support.putOption(3, "sessionId", true, map, 0x1);
        Support.putOption(3, "specAnId", true, map, 0x2);
        Support.putOption(11, "time", true, map, 0x5);
        descriptors = Collections.unmodifiableMap(map);
    }

//      toString
    @Override
    public String toString () {
        // All four fields are printed; an unset one shows as Optional.empty and a set id shows as,
        // for example, Optional[3].
        StringBuilder sb = new StringBuilder();
        sb.append("DataSpectrumSweepStartObject [id=");
        sb.append(id);
        sb.append(", sessionId=");
        sb.append(sessionId);
        sb.append(", specAnId=");
        sb.append(specAnId);
        sb.append(", time=");
        sb.append(time);
        sb.append("]");
        return sb.toString();
    }

}
