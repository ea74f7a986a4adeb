/*
 * Holds one message with type 0x81 and subtype 0x40, carrying an optional integer id and an
 * optional integer timeRel instead of a Date, both empty until set. One static, unmodifiable
 * descriptor map serves all instances. toString prints both Optionals as they stand, for example
 * "DataSpectrumSweepEndObject [id=Optional[7], timeRel=Optional.empty]".
 */
package dataobjects;

import app.config.Support;
import app.protocol.EspData;
import app.protocol.ProtoMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class DataSpectrumSweepEndObject implements ProtoMessage {

    public DataSpectrumSweepEndObject() {

    }


//  fields
    public Optional<Integer> id = Optional.empty();
    public Optional<Integer> timeRel = Optional.empty();

//  get/set
    public Optional<Integer> getId () {
        return id;
    }

    public void setId (int id) {
        this.id = Optional.of(id);
    }

    public Optional<Integer> getTimeRel () {
        return timeRel;
    }

    public void setTimeRel (int timeRel) {
        this.timeRel = Optional.of(timeRel);
    }

//  descriptors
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
        return 0x40;
    }

    public static final Map<Integer, EspData> descriptors;

//    init
    static {

        HashMap<Integer, EspData> map = new HashMap<Integer, EspData>();

//         put options
        Support.putOption(3, "id", true, map, 0x0);
        // timeRel passes 0x6 as the last argument, the same value the timeRel fields of
        // DataSpectrumObject and DataBtMeasurementObject use.
        Support.putOption(3, "timeRel", true, map, 0x6);
        descriptors = Collections.unmodifiableMap(map);
    }

//     toString
    @Override
    public String toString () {
        StringBuilder sb = new StringBuilder();
        sb.append("DataSpectrumSweepEndObject [id=");
        sb.append(id);
        sb.append(", timeRel=");
        sb.append(timeRel);
        sb.append("]");
        return sb.toString();
    }

}
