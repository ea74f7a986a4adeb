/*
 * Carries one message of type 0x80, subtype 0x41, holding an optional id and timeRel, both Integer
 * and both registered with code 3 in a read-only static descriptor map. Fields start empty, and
 * setters wrap values with Optional.of.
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
 * The Class DataWifiScanSweepEndObject.
 */
public final class DataWifiScanSweepEndObject implements ProtoMessage {
	
	public Optional<Integer> id = Optional.empty();
	
	public Optional<Integer> timeRel = Optional.empty();
	
	public Map<Integer, EspData> getDatas() {
		return datas;
	}
	
	/**
	 * Because the field is static final, every instance's getDatas returns this one map.
	 */
	public static final Map<Integer, EspData> datas;
	
	@Override
	public int getSubtype() {
		return 0x41;
	}
	
	@Override
	public int getType() {
		return 0x80;
	}
	
	public Optional<Integer> getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = Optional.of(id);
	}
	
	public Optional<Integer> getTimeRel() {
		return timeRel;
	}
	
	public void setTimeRel(int timeRel) {
		this.timeRel = Optional.of(timeRel);
	}
	
	@Override
	public final String toString() {
		// Labels are chained: the string passed with id is the label printed before timeRel.
		StringBuilder sb = Support.newBuilder("DataWifiScanSweepEndObject [id=");
		DeviceTypeNames.appendOptionalField(id, sb, ", timeRel=");
		return DeviceTypeNames.appendOptionalToString(timeRel, sb, "]");
	}
	
	// Field descriptors keyed by field id
	static {
		HashMap<Integer, EspData> map = new HashMap<>();
		Support.putOption(3, "id", true, map, 0);
		Support.putOption(3, "timeRel", true, map, 6);
		datas = Collections.unmodifiableMap(map);
	}
	
}
