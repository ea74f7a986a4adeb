/*
 * Carries one message of type 0x80, subtype 0x10, with seven optional values, among them a Date
 * and an array of longs. Each field starts empty and is filled through a setter's Optional.of or
 * by direct assignment to the public field. toString walks the fields in declaration order and
 * sends the long array through AppUtils. The static block calls putOption once per field to fill
 * the shared read-only map returned by getDatas.
 */
package dataobjects;

import app.config.Support;
import app.protocol.EspData;
import app.protocol.ProtoMessage;
import app.spectrum.AppUtils;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * The Class DataWifiScanSweepStartObject.
 */
public final class DataWifiScanSweepStartObject implements ProtoMessage {
	
	public Optional<Integer> id = Optional.empty();
	
	public Optional<Integer> sessionId = Optional.empty();
	
	public Optional<Integer> adapterId = Optional.empty();
	
	public Optional<Date> time = Optional.empty();
	
	public Optional<long[]> frequencies = Optional.empty();
	
	public Optional<Integer> waitTime = Optional.empty();
	
	public Optional<Byte> active = Optional.empty();
	
	public Map<Integer, EspData> getDatas() {
		return datas;
	}
	
	public static final Map<Integer, EspData> datas;
	
	@Override
	public int getSubtype() {
		return 0x10;
	}
	
	@Override
	public int getType() {
		return 0x80;
	}
	
	public Optional<Byte> getActive() {
		return active;
	}
	
	public void setActive(byte active) {
		this.active = Optional.of(active);
	}
	
	public Optional<Integer> getAdapterId() {
		return adapterId;
	}
	
	public void setAdapterId(int adapterId) {
		this.adapterId = Optional.of(adapterId);
	}
	
	public Optional<long[]> getFrequencies() {
		return frequencies;
	}
	
	/**
	 * The array is kept by reference, so edits the caller makes later also change what
	 * getFrequencies and toString return.
	 */
	public void setFrequencies(long[] frequencies) {
		this.frequencies = Optional.of(frequencies);
	}
	
	public Optional<Integer> getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = Optional.of(id);
	}
	
	public Optional<Integer> getSessionId() {
		return sessionId;
	}
	
	public void setSessionId(int sessionId) {
		this.sessionId = Optional.of(sessionId);
	}
	
	public Optional<Date> getTime() {
		return time;
	}
	
	/**
	 * Stored by reference like the array, so the caller's later changes to the Date show here.
	 */
	public void setTime(Date time) {
		this.time = Optional.of(time);
	}
	
	public Optional<Integer> getWaitTime() {
		return waitTime;
	}
	
	public void setWaitTime(int waitTime) {
		this.waitTime = Optional.of(waitTime);
	}
	
	@Override
	public final String toString() {
		StringBuilder sb = Support.newBuilder("DataWifiScanSweepStartObject [id=");
		DeviceTypeNames.appendOptionalField(id, sb, ", sessionId=");
		DeviceTypeNames.appendOptionalField(sessionId, sb, ", adapterId=");
		DeviceTypeNames.appendOptionalField(adapterId, sb, ", time=");
		DeviceTypeNames.appendOptionalField(time, sb, ", frequencies=");
		// frequencies goes through AppUtils.optionalLongsToString, which takes no label, so ',
		// waitTime=' is appended separately before waitTime.
		sb.append(AppUtils.optionalLongsToString(frequencies));
		sb.append(", waitTime=");
		DeviceTypeNames.appendOptionalField(waitTime, sb, ", active=");
		return DeviceTypeNames.appendOptionalToString(active, sb, "]");
	}
	
	// Field descriptors keyed by field id
	static {
		HashMap<Integer, EspData> map = new HashMap<>();
		Support.putOption(3, "id", true, map, 0);
		Support.putOption(3, "sessionId", true, map, 1);
		Support.putOption(3, "adapterId", true, map, 2);
		Support.putOption(11, "time", true, map, 5);
		// Codes follow field types: 3 for the four Integer fields, 11 for the Date, 10 for the
		// long array and 1 for the Byte.
		Support.putOption(10, "frequencies", false, map, 16);
		Support.putOption(3, "waitTime", false, map, 17);
		Support.putOption(1, "active", false, map, 18);
		datas = Collections.unmodifiableMap(map);
	}
	
}
