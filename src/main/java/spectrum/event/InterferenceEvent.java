/*
 * Holds one interference detection message: an id, a device type, an instance id, a timestamp, an
 * event kind and optional nested EventAttributes. DATA maps numeric keys to EspData entries.
 * getType and getSubtype return fixed codes that set this message apart from SpectrumStreamStart,
 * which shares type 129. The short and byte setters translate numeric codes into SignalType and
 * EventType, and they store an empty Optional for codes they don't know.
 */
package spectrum.event;

import app.config.Support;

import app.protocol.EspData;

import app.protocol.ProtoMessage;

import signal.types.SignalType;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class InterferenceEvent implements ProtoMessage {

    public Optional<Integer> eventId = Optional.empty();
    public Optional<SignalType> deviceType = Optional.empty();
    public Optional<Integer> instanceId = Optional.empty();
    public Optional<EventType> eventType = Optional.empty();
    public Optional<Date> time = Optional.empty();
    public Optional<EventAttributes> eventAttributes = Optional.empty();

    public static final Map<Integer, EspData> DATA;
    static {
        // Only the id, deviceType, instanceId and time entries pass true as the third argument.
        // The id entry is named "id", matching getId and setId rather than the field eventId.
        HashMap<Integer, EspData> map = new HashMap<>();
        Support.putOption(3, "id", true, map, 0);
        Support.putOption(2, "deviceType", true, map, 32);
        Support.putOption(3, "instanceId", true, map, 33);
        Support.putOption(11, "time", true, map, 5);
        Support.putOption(1, "eventType", false, map, 34);

        // Key 35 is built by hand because it also carries the EventAttributes class and that
        // class's own key table, so the nested attributes are described by a separate map.
        map.put(35, new EspData(13, "eventAttributes", false,
                EventAttributes.class, EventAttributes.getDATA()));

        DATA = Collections.unmodifiableMap(map);
    }

    public Map<Integer, EspData> getDatas() {
        return DATA;
    }

    public Optional<SignalType> getDeviceType() {
        return this.deviceType;
    }

    public Optional<EventAttributes> getEventAttributes() {
        return this.eventAttributes;
    }

    public Optional<EventType> getEventType() {
        return this.eventType;
    }

    public Optional<Integer> getId() {
        return this.eventId;
    }

    public Optional<Integer> getInstanceId() {
        return this.instanceId;
    }

    /**
     * Subtype 33 pairs with type 129; SpectrumStreamStart uses type 129 with subtype 17.
     */
    public int getSubtype() {
        return 33;
    }

    public Optional<Date> getTime() {
        return this.time;
    }

    public int getType() {
        return 129;
    }

    /**
     * This numbering differs from DeviceTypeNames, e.g. 3 gives BLE here. Codes 8 and 9 both give
     * TDD, and 0, 13 and 14 give UNKNOWN. Any other code, such as 16 or a negative value, clears
     * the field to empty instead of keeping the previous type.
     */
    public void setDeviceType(short v) {
        Optional<SignalType> euiSignalType;
        switch (v) {
            case 1:
                euiSignalType = Optional.of(SignalType.BLUETOOTH);
                break;
            case 2:
                euiSignalType = Optional.of(SignalType.BLUETOOTH_INQUIRY);
                break;
            case 3:
                euiSignalType = Optional.of(SignalType.BLE);
                break;
            case 4:
                euiSignalType = Optional.of(SignalType.DECT);
                break;
            case 5:
                euiSignalType = Optional.of(SignalType.FH80211);
                break;
            case 6:
                euiSignalType = Optional.of(SignalType.ZIGBEE);
                break;
            case 7:
                euiSignalType = Optional.of(SignalType.CONTINUOUS);
                break;
            case 9:
            case 8:
                euiSignalType = Optional.of(SignalType.TDD);
                break;
            case 10:
                euiSignalType = Optional.of(SignalType.WIFI);
                break;
            case 11:
                euiSignalType = Optional.of(SignalType.MWO);
                break;
            case 12:
                euiSignalType = Optional.of(SignalType.JAM);
                break;
            case 15:
                euiSignalType = Optional.of(SignalType.RADAR);
                break;
            case 0:
            case 13:
            case 14:
                euiSignalType = Optional.of(SignalType.UNKNOWN);
                break;
            default:
                this.deviceType = Optional.empty();
                return;
        }
        this.deviceType = euiSignalType;
    }

    public void setEventAttributes(EventAttributes v) {
        this.eventAttributes = Optional.of(v);
    }

    /**
     * 0, 1 and 2 give UP, DOWN and ACTIVE; any other byte, e.g. 5, stores empty and overwrites an
     * earlier value.
     */
    public void setEventType(byte v) {
        Optional<EventType> et;
        switch (v) {
            case 1:
                et = Optional.of(EventType.DOWN);
                break;
            case 2:
                et = Optional.of(EventType.ACTIVE);
                break;
            case 0:
                et = Optional.of(EventType.UP);
                break;
            default:
                et = Optional.empty();
                break;
        }
        this.eventType = et;
    }

    public void setId(int v) {
        this.eventId = Optional.of(v);
    }

    public void setInstanceId(int v) {
        this.instanceId = Optional.of(v);
    }

    public void setTime(Date v) {
        this.time = Optional.of(v);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        // The printed name differs from the class name. deviceType, time, eventType and
        // eventAttributes print through Optional's own toString, e.g. Optional[WIFI] or
        // Optional.empty, and the nested attributes print through EventAttributes.toString inside
        // that wrapper.
        sb.append("SpectrumInterferenceDetectionEvent{id=");
        DeviceTypeNames.appendOptionalField(this.eventId, sb, ", deviceType=");
        sb.append(this.deviceType);
        sb.append(", instanceId=");
        DeviceTypeNames.appendOptionalField(this.instanceId, sb, ", time=");
        sb.append(this.time);
        sb.append(", eventType=");
        sb.append(this.eventType);
        sb.append(", eventAttributes=");
        sb.append(this.eventAttributes);
        sb.append('}');

        return sb.toString();
    }
}
