/*
 * Holds one message with type 0x90 and subtype 0x00, the lowest of the Bluetooth subtypes shown
 * (0x00, 0x10, 0x20, 0x40, 0x50). It carries an optional integer id and an optional Date time that
 * stay empty until set. Its static, read-only descriptor map is built once when the class loads
 * and returned by getDatas to every instance.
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

public final class DataBtSessionStartObject implements ProtoMessage {

    public DataBtSessionStartObject() {

    }


//    fields
    public Optional<Integer> id = Optional.empty();
    public Optional<Date> time = Optional.empty();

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
        // A null argument makes Optional.of throw NullPointerException, and the old value stays in
        // place.
        this.time = Optional.of(time);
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
        return 0x00;
    }

    public static final Map<Integer, EspData> descriptors;

//    init
    static {
        HashMap<Integer, EspData> map = new HashMap<Integer, EspData>();

//             put options
        Support.putOption(3, "id", true, map, 0x0);
        Support.putOption(11, "time", true, map, 0x5);
        descriptors = Collections.unmodifiableMap(map);
    }

//   toString
    @Override
    public String toString () {
        StringBuilder sb = new StringBuilder();
        sb.append("DataBtSessionStartObject [id=");
        sb.append(id);
        sb.append(", time=");
        sb.append(time);
        sb.append("]");
        return sb.toString();
    }

}
