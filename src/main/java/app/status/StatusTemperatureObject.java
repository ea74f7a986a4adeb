/*
 * Temperature status message of type 160, subtype 17. It holds an optional time, status byte and
 * main temperature, each empty until set. One unmodifiable descriptor map describes those three
 * fields in order for every instance. toString prints them through the DeviceTypeNames helpers.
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

public final class StatusTemperatureObject implements ProtoMessage {
	public static final Map<Integer, EspData> datas;
	public Optional<Date> time = Optional.empty();
	public Optional<Byte> status = Optional.empty();
	public Optional<Double> mainTemperature = Optional.empty();

	public Map<Integer, EspData> getDatas() {
		return datas;
	}

	public Optional<Double> getMainTemperature() {
		return mainTemperature;
	}

	public Optional<Byte> getStatus() {
		return status;
	}

	public int getSubtype() {
		return 17;
	}

	public Optional<Date> getTime() {
		return time;
	}

	public int getType() {
		return 160;
	}

	/**
	 * The double is boxed, so NaN is accepted and stored as a present value.
	 */
	public void setMainTemperature(double temperature) {
		this.mainTemperature = Optional.of(temperature);
	}

	public void setStatus(byte status) {
		this.status = Optional.of(status);
	}

	public void setTime(Date time) {
		this.time = Optional.of(time);
	}

	@Override // java.lang.Object
	public final String toString() {
		StringBuilder builder = Support.newBuilder("StatusTemperatureObject [time=");
		DeviceTypeNames.appendOptionalField(this.time, builder, ", status=");
		DeviceTypeNames.appendOptionalField(this.status, builder, ", mainTemperature=");
		return DeviceTypeNames.appendOptionalToString(this.mainTemperature, builder, "]");
	}

	static {
		Map<Integer, EspData> hashMap = new HashMap();
		Support.putOption(11, "time", true, hashMap, 5);
		Support.putOption(1, "status", true, hashMap, 16);
		// The only Double field, so it is the only entry with type code 6 among the status
		// classes.
		Support.putOption(6, "mainTemperature", false, hashMap, 17);
		datas = Collections.unmodifiableMap(hashMap);
	}
}
