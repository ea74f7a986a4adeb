/*
 * Keep-alive status message of type 160, subtype 0. It carries only an optional time, which stays
 * empty until setTime runs. Its shared, unmodifiable descriptor map holds a single entry for that
 * field, and toString prints the time through the DeviceTypeNames helper.
 */
package app.status;

import app.config.Support;

import app.protocol.EspData;

import app.protocol.ProtoMessage;

import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class StatusKeepAliveObject implements ProtoMessage {
	public static final Map<Integer, EspData> datas;
	public Optional<Date> time = Optional.empty();

	public Map<Integer, EspData> getDatas() {
		return datas;
	}

	public int getSubtype() {
		return 0;
	}

	public Optional<Date> getTime() {
		return time;
	}

	public int getType() {
		return 160;
	}

	/**
	 * Optional.of throws NullPointerException for a null Date.
	 */
	public void setTime(Date time) {
		this.time = Optional.of(time);
	}

	@Override // java.lang.Object
	public final String toString() {
		return DeviceTypeNames.appendOptionalToString(this.time,
				Support.newBuilder("StatusKeepAliveObject [time="),
				"]");
	}

	static {
		Map<Integer, EspData> hashMap = new HashMap();
		Support.putOption(11, "time", true, hashMap, 5);
		datas = Collections.unmodifiableMap(hashMap);
	}
}
