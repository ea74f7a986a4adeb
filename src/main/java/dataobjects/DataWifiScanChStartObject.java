/*
 * Carries one message of type 0x80, subtype 0x11, holding optional sweepId, timeRel and frequency
 * values that start empty. Setters wrap values with Optional.of, and the public fields can also be
 * assigned directly, which is the only way to make one empty again. The static descriptor map is
 * shared by every instance through getDatas.
 */
package dataobjects;

import app.config.Support;
import app.protocol.EspData;
import app.protocol.ProtoMessage;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * The Class DataWifiScanChStartObject.
 */
public final class DataWifiScanChStartObject implements ProtoMessage {
	
	public Optional<Integer> sweepId = Optional.empty();
	
	public Optional<Integer> timeRel = Optional.empty();
	
	public Optional<Long> frequency = Optional.empty();
	
	public Map<Integer, EspData> getDatas() {
		return datas;
	}
	
	public static final Map<Integer, EspData> datas;
	
	@Override
	public int getSubtype() {
		return 0x11;
	}
	
	@Override
	public int getType() {
		return 0x80;
	}
	
	public Optional<Long> getFrequency() {
		return frequency;
	}
	

	public void setFrequency(long frequency) {
		this.frequency = Optional.of(frequency);
	}
	
	public Optional<Integer> getSweepId() {
		return sweepId;
	}
	
	public void setSweepId(int sweepId) {
		this.sweepId = Optional.of(sweepId);
	}
	
	public Optional<Integer> getTimeRel() {
		return timeRel;
	}
	
	public void setTimeRel(int timeRel) {
		this.timeRel = Optional.of(timeRel);
	}
	
	@Override
	public final String toString() {
		// The label passed with each field names the following one, and appendOptionalToString
		// closes the text with ']' and returns it.
		StringBuilder sb = Support.newBuilder("DataWifiScanChStartObject [sweepId=");
		DeviceTypeNames.appendOptionalField(sweepId, sb, ", timeRel=");
		DeviceTypeNames.appendOptionalField(timeRel, sb, ", frequency=");
		return DeviceTypeNames.appendOptionalToString(frequency, sb, "]");
	}
	
	// Field descriptors keyed by field id
	static {
		// In these classes the first putOption argument follows the field's Java type: 3 for each
		// Integer field, 4 for the Long frequency.
		HashMap<Integer, EspData> map = new HashMap<>();
		Support.putOption(3, "sweepId", true, map, 1);
		Support.putOption(3, "timeRel", true, map, 6);
		Support.putOption(4, "frequency", true, map, 16);
		datas = Collections.unmodifiableMap(map);
	}
	
}
