/*
 * Holds one message with type 0x90 and subtype 0x40. It carries an optional integer id and an
 * optional Date time, and each stays empty until its setter runs. Every instance shares one
 * read-only descriptor map, built once in the static block and returned by getDatas, alongside the
 * fixed type and subtype codes that ProtoMessage asks for.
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

public final class DataBtDiscoveringEndObject implements ProtoMessage {

    public DataBtDiscoveringEndObject() {

    }


//    fields
    public Optional<Integer> id = Optional.empty();
    public Optional<Date> time = Optional.empty();

//    get/set
    public Optional<Integer> getId() {
        return id;
    }

    public void setId(int id) {
        this.id = Optional.of(id);
    }

    public Optional<Date> getTime() {
        return time;
    }

    public void setTime(Date time) {
        // Optional.of throws NullPointerException on a null Date, so time cannot be emptied
        // through this setter; the int id can never be null.
        this.time = Optional.of(time);
    }

//  descriptors
    @Override
    public Map<Integer, EspData> getDatas() {
        return descriptors;
    }

    @Override
    public int getType () {
        return 0x90;
    }

    @Override
    public int getSubtype () {
        return 0x40;
    }

    /**
     * This map is static and unmodifiable, so every instance returns the same map and any put or
     * remove on it throws UnsupportedOperationException.
     */
    public static final Map<Integer, EspData> descriptors;

//  init
    static {
        HashMap<Integer, EspData> map = new HashMap<Integer, EspData>();

//           put options
        Support.putOption(3, "id", true, map, 0x0);
        Support.putOption(11, "time", true, map, 0x5);
        descriptors = Collections.unmodifiableMap(map);
    }

//  to string
    @Override
    public String toString () {
        StringBuilder sb = new StringBuilder();
        sb.append("DataBtDiscoveringEndObject [id=");
        sb.append(id);
        sb.append(", time=");
        sb.append(time);
        sb.append("]");
        return sb.toString();
    }

}
