/*
 * Holds one message with type 0x90 and subtype 0x10. It carries optional id, sessionId and
 * adapterId integers and an optional Date time, each empty until set. Every instance reports the
 * same static, read-only descriptor map, filled once in the static block with one
 * Support.putOption call per field. No other class here uses this type and subtype pair.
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

public final class DataBtDiscoveringStartObject implements ProtoMessage {

    public DataBtDiscoveringStartObject() {

    }


//    fields
    public Optional<Integer> id = Optional.empty();
    public Optional<Date> time = Optional.empty();
    public Optional<Integer> sessionId = Optional.empty();
    public Optional<Integer> adapterId = Optional.empty();

//  get/set
    public Optional<Integer> getId () {
        return id;
    }

    public void setId (int id) {
        this.id = Optional.of(id);
    }

    public Optional<Date> getTime () {
        return time;
    }

    public void setTime (Date time) {
        // Optional.of throws NullPointerException on a null Date, so time cannot be set back to
        // empty this way; only assigning the public field does that.
        this.time = Optional.of(time);
    }

    public Optional<Integer> getSessionId () {
        return sessionId;
    }

    public void setSessionId (int sessionId) {
        this.sessionId = Optional.of(sessionId);
    }

    public Optional<Integer> getAdapterId () {
        return adapterId;
    }

    public void setAdapterId (int adapterId) {
        this.adapterId = Optional.of(adapterId);
    }

//    descriptors
    @Override
    public Map<Integer, EspData> getDatas () {
        return descriptors;
    }

    @Override
    public int getType () {
        return 0x90;
    }

    @Override
    public int getSubtype () {
        return 0x10;
    }

    public static final Map<Integer, EspData> descriptors;

//    init
    static {
        HashMap<Integer, EspData> map = new HashMap<Integer, EspData>();

//             put options
        Support.putOption(3, "id", true, map, 0x0);
        Support.putOption(3, "sessionId", true, map, 0x1);
        Support.putOption(3, "adapterId", true, map, 0x2);
        Support.putOption(11, "time", true, map, 0x5);
        descriptors = Collections.unmodifiableMap(map);
    }

//   toString
    @Override
    public String toString () {
        StringBuilder sb = new StringBuilder();
        sb.append("DataBtDiscoveringStartObject [id=");
        sb.append(id);
        sb.append(", time=");
        sb.append(time);
        sb.append("]");
        return sb.toString();
    }

}
