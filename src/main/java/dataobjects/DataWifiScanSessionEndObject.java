/*
 * Carries one message of type 0x80, subtype 0x50, with an optional id and time that stay empty
 * until their setters run. Its two descriptors sit in a read-only static map shared by every
 * instance, and toString prints id and then time.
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
 * The Class DataWifiScanSessionEndObject.
 */
public final class DataWifiScanSessionEndObject implements ProtoMessage {
	
	public Optional<Integer> id = Optional.empty();
	
	public Optional<Date> time = Optional.empty();
	
	public Map<Integer, EspData> getDatas() {
		return datas;
	}
	
	public static final Map<Integer, EspData> datas;
	
	@Override
	public int getSubtype() {
		return 0x50;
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
	 * The Date is stored without a copy, so changing the caller's Date afterwards changes this
	 * message's time.
	 */
	public void setTime(Date time) {
		this.time = Optional.of(time);
	}
	
	@Override
	public final String toString() {
		StringBuilder sb = Support.newBuilder("DataWifiScanSessionEndObject [id=");
		DeviceTypeNames.appendOptionalField(id, sb, ", time=");
		return DeviceTypeNames.appendOptionalToString(time, sb, "]");
	}
	
	// Field descriptors keyed by field id
	static {
		HashMap<Integer, EspData> map = new HashMap<>();
		Support.putOption(3, "id", true, map, 0);
		// Code 11 pairs with the Date field, as 3 does with the Integer id.
		Support.putOption(11, "time", true, map, 5);
		datas = Collections.unmodifiableMap(map);
	}
	
}
