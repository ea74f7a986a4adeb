/*
 * Holds the parameters of one spectrum stream message: ids for the stream, session and analyzer, a
 * timestamp, frequency, dwell time, gain, sweep order, raw stream bytes and two dB readings. Every
 * field starts empty and is filled by its setter, and setSweepType turns a numeric code into a
 * SweepType. DATA gives the numeric key and EspData entry for each field. getType and getSubtype
 * mark the message as type 129, subtype 17.
 */
package spectrum.event;

import app.config.Support;

import app.protocol.EspData;

import app.protocol.ProtoMessage;

import app.spectrum.AppUtils;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class SpectrumStreamStart implements ProtoMessage {

    /**
     * The boxed types match the setters: int for the ids, long for frequency and dwell time, short
     * for gain and float for the two dB readings.
     */
    public Optional<Integer> streamId = Optional.empty();
    public Optional<Integer> sessionId = Optional.empty();
    public Optional<Integer> spectrumAnalyzerId = Optional.empty();
    public Optional<Long> frequency = Optional.empty();
    public Optional<Long> dwellTime = Optional.empty();
    public Optional<Short> gainSetting = Optional.empty();
    public Optional<SweepType> sweepType = Optional.empty();
    public Optional<Byte[]> streamData = Optional.empty();
    public Optional<Date> time = Optional.empty();
    public Optional<Float> streamAntennaGainDB = Optional.empty();
    public Optional<Float> streamNoiseFloorDB = Optional.empty();

    public static final Map<Integer, EspData> DATA;
    static {
        // Keys 0, 1, 2 and 5 cover the id, session, analyzer and time fields, and 16 to 22 cover
        // the stream fields. The first argument follows the field type here: 3 for int, 4 for
        // long, 2 for short and the sweep code, 7 for the byte array, 5 for float and 11 for Date.
        // Only streamData and the two dB readings pass false as the third argument. The "id" entry
        // corresponds to the streamId field.
        HashMap<Integer, EspData> map = new HashMap<>();
        Support.putOption(3, "id", true, map, 0);
        Support.putOption(3, "sessionId", true, map, 1);
        Support.putOption(3, "spectrumAnalyzerId", true, map, 2);
        Support.putOption(11, "time", true, map, 5);
        Support.putOption(4, "frequency", true, map, 16);
        Support.putOption(4, "dwellTime", true, map, 17);
        Support.putOption(2, "gainSetting", true, map, 18);
        Support.putOption(2, "sweepType", true, map, 19);
        Support.putOption(7, "streamData", false, map, 20);
        Support.putOption(5, "streamAntennaGainDB", false, map, 21);
        Support.putOption(5, "streamNoiseFloorDB", false, map, 22);

        DATA = Collections.unmodifiableMap(map);
    }

    public Map<Integer, EspData> getDatas() {
        return DATA;
    }

    public Optional<Long> getDwellTime() {
        return this.dwellTime;
    }

    public Optional<Long> getFrequency() {
        return this.frequency;
    }

    public Optional<Short> getGainSetting() {
        return this.gainSetting;
    }

    public Optional<Integer> getId() {
        return this.streamId;
    }

    public Optional<Integer> getSessionId() {
        return this.sessionId;
    }

    public Optional<Integer> getSpectrumAnalyzerId() {
        return this.spectrumAnalyzerId;
    }

    public Optional<Float> getStreamAntennaGainDB() {
        return this.streamAntennaGainDB;
    }

    /**
     * The Optional holds the same array that was set, so changes made through one holder are seen
     * by every other.
     */
    public Optional<Byte[]> getStreamData() {
        return this.streamData;
    }

    public Optional<Float> getStreamNoiseFloorDB() {
        return this.streamNoiseFloorDB;
    }

    public int getSubtype() {
        return 17;
    }

    public Optional<SweepType> getSweepType() {
        return this.sweepType;
    }

    public Optional<Date> getTime() {
        return this.time;
    }

    public int getType() {
        return 129;
    }

    public void setDwellTime(long v) {
        this.dwellTime = Optional.of(v);
    }

    public void setFrequency(long v) {
        this.frequency = Optional.of(v);
    }

    public void setGainSetting(short v) {
        this.gainSetting = Optional.of(v);
    }

    public void setId(int v) {
        this.streamId = Optional.of(v);
    }

    public void setSessionId(int v) {
        this.sessionId = Optional.of(v);
    }

    public void setSpectrumAnalyzerId(int v) {
        this.spectrumAnalyzerId = Optional.of(v);
    }

    public void setStreamAntennaGainDB(float v) {
        this.streamAntennaGainDB = Optional.of(v);
    }

    /**
     * Optional.of keeps the caller's array rather than a copy and throws NullPointerException for
     * null.
     */
    public void setStreamData(Byte[] v) {
        this.streamData = Optional.of(v);
    }

    public void setStreamNoiseFloorDB(float v) {
        this.streamNoiseFloorDB = Optional.of(v);
    }

    /**
     * 0 gives RANDOM and 1 gives ASCENDING; any other value, e.g. 2, stores empty and drops an
     * earlier sweep type.
     */
    public void setSweepType(short v) {
        Optional<SweepType> st;
        switch (v) {
            case 0:
                st = Optional.of(SweepType.RANDOM);
                break;
            case 1:
                st = Optional.of(SweepType.ASCENDING);
                break;
            default:
                st = Optional.empty();
                break;
        }
        this.sweepType = st;
    }

    public void setTime(Date v) {
        this.time = Optional.of(v);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        // Each helper call prints one value and then the next field's label. time and sweepType
        // print through Optional's toString, and streamData goes through formatOptional like the
        // scalar fields. The last two labels read "Antenna Gain" and "Noise Floor" instead of the
        // field names.
        sb.append("SpectrumStreamStart{id=");
        DeviceTypeNames.appendOptionalField(this.streamId, sb, ", sessionId=");
        DeviceTypeNames.appendOptionalField(this.sessionId, sb, ", spectrumAnalyzerId=");
        DeviceTypeNames.appendOptionalField(this.spectrumAnalyzerId, sb, ", time=");
        sb.append(this.time);
        sb.append(", frequency=");
        DeviceTypeNames.appendOptionalField(this.frequency, sb, ", dwellTime=");
        DeviceTypeNames.appendOptionalField(this.dwellTime, sb, ", gainSetting=");
        DeviceTypeNames.appendOptionalField(this.gainSetting, sb, ", sweepType=");
        sb.append(this.sweepType);
        sb.append(", streamData=");
        DeviceTypeNames.appendOptionalField(this.streamData, sb, ", Antenna Gain=");
        DeviceTypeNames.appendOptionalField(this.streamAntennaGainDB, sb, ", Noise Floor=");
        // The last field has no following label, so formatOptional is called directly before the
        // closing brace.
        sb.append(AppUtils.formatOptional(this.streamNoiseFloorDB));
        sb.append('}');

        return sb.toString();
    }
}
