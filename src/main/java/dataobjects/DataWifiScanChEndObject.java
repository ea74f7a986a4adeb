/*
 * Carries one message of type 0x80, subtype 0x40, whose sweepId, timeRel and noise values each
 * start empty and become present only through their setter's Optional.of. A static block builds a
 * read-only descriptor map that all instances share through getDatas, and toString prints the
 * three fields in a fixed order.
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
 * The Class DataWifiScanChEndObject.
 */
public final class DataWifiScanChEndObject implements ProtoMessage {
	
	public Optional<Integer> sweepId = Optional.empty();
	
	public Optional<Integer> timeRel = Optional.empty();
	
	public Optional<Byte> noise = Optional.empty();
	
	public Map<Integer, EspData> getDatas() {
		return datas;
	}
	
	/**
	 * Assigned once in the static block below; because it is an unmodifiable view, any put made
	 * through getDatas throws UnsupportedOperationException.
	 */
	public static final Map<Integer, EspData> datas;
	
	@Override
	public int getSubtype() {
		return 0x40;
	}
	
	@Override
	public int getType() {
		return 0x80;
	}
	
	public Optional<Byte> getNoise() {
		return noise;
	}
	
	public void setNoise(byte noise) {
		this.noise = Optional.of(noise);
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
		// Each appender gets a field plus the label of the field after it, so labels and calls
		// must be reordered together.
		StringBuilder sb = Support.newBuilder("DataWifiScanChEndObject [sweepId=");
		DeviceTypeNames.appendOptionalField(sweepId, sb, ", timeRel=");
		DeviceTypeNames.appendOptionalField(timeRel, sb, ", noise=");
		return DeviceTypeNames.appendOptionalToString(noise, sb, "]");
	}
	
	// Field descriptors keyed by field id
	static {
		HashMap<Integer, EspData> map = new HashMap<>();
		Support.putOption(3, "sweepId", true, map, 1);
		Support.putOption(3, "timeRel", true, map, 6);
		Support.putOption(1, "noise", false, map, 17);
		datas = Collections.unmodifiableMap(map);
	}
	
}
