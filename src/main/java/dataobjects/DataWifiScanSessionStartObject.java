/*
 * Carries one message of type 0x80, subtype 0x0, with the same optional id and time as the
 * session-end message and the same two descriptors. Apart from the toString prefix, getSubtype is
 * the only difference from that class.
 */
package dataobjects;

import app.config.Support;
import app.protocol.EspData;
import app.protocol.ProtoMessage;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * The Class DataWifiScanSessionStartObject.
 */
public final class DataWifiScanSessionStartObject implements ProtoMessage {
	
	public Optional<Integer> id = Optional.empty();
	
	public Optional<Date> time = Optional.empty();
	
	public Map<Integer, EspData> getDatas() {
		return datas;
	}
	
	public static final Map<Integer, EspData> datas;
	
	@Override
	public int getSubtype() {
		return 0x0;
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
	
	public Optional<Date> getTime() {
		return time;
	}
	
	/**
	 * Optional.of throws NullPointerException on a null Date before the assignment, so time keeps
	 * its previous value.
	 */
	public void setTime(Date time) {
		this.time = Optional.of(time);
	}
	
	@Override
	public final String toString() {
		// The label for time travels with the id call; appendOptionalToString then closes with ']'
		// and returns the text.
		StringBuilder sb = Support.newBuilder("DataWifiScanSessionStartObject [id=");
		DeviceTypeNames.appendOptionalField(id, sb, ", time=");
		return DeviceTypeNames.appendOptionalToString(time, sb, "]");
	}
	
	// Field descriptors keyed by field id
	static {
		HashMap<Integer, EspData> map = new HashMap<>();
		Support.putOption(3, "id", true, map, 0);
		Support.putOption(11, "time", true, map, 5);
		datas = Collections.unmodifiableMap(map);
	}
	
}
