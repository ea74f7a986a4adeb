/*
 * Shutdown status message of type 160, subtype 128, with an optional time and an optional reason
 * byte. Each stays empty until its setter runs, and Optional.of makes a null Date throw. The
 * static block builds one unmodifiable descriptor map shared by all instances, and toString prints
 * time then reason.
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

public final class StatusShutdownObject implements ProtoMessage {
	public static final Map<Integer, EspData> datas;
	public Optional<Date> time = Optional.empty();
	public Optional<Byte> reason = Optional.empty();

	public Map<Integer, EspData> getDatas() {
		return datas;
	}

	public Optional<Byte> getReason() {
		return reason;
	}

	public int getSubtype() {
		return 128;
	}

	public Optional<Date> getTime() {
		return time;
	}

	public int getType() {
		return 160;
	}

	public void setReason(byte reason) {
		this.reason = Optional.of(reason);
	}

	public void setTime(Date time) {
		this.time = Optional.of(time);
	}

	@Override // java.lang.Object
	public final String toString() {
		StringBuilder builder = Support.newBuilder("StatusShutdownObject [time=");
		DeviceTypeNames.appendOptionalField(this.time, builder, ", reason=");
		return DeviceTypeNames.appendOptionalToString(this.reason, builder, "]");
	}

	static {
		Map<Integer, EspData> hashMap = new HashMap();
		Support.putOption(11, "time", true, hashMap, 5);
		// The reason is registered the way status is in the other status messages: Byte type code
		// 1, flag true, and last argument 16, right after time.
		Support.putOption(1, "reason", true, hashMap, 16);
		datas = Collections.unmodifiableMap(hashMap);
	}
}
