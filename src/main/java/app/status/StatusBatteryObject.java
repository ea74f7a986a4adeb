/*
 * Holds one battery status message of type 160, subtype 16. Each field starts as an empty Optional
 * and becomes present only when its setter runs, so an unset value can be told apart from zero.
 * One unmodifiable descriptor map is built once in the static block, shared by every instance and
 * returned by getDatas. toString prints the fields in declaration order through the
 * DeviceTypeNames helpers.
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

public final class StatusBatteryObject implements ProtoMessage {
	/**
	 * Shared by all instances and wrapped unmodifiable, so any attempt to change it through
	 * getDatas throws UnsupportedOperationException.
	 */
	public static final Map<Integer, EspData> datas;
	public Optional<Date> time = Optional.empty();
	public Optional<Byte> status = Optional.empty();
	public Optional<Integer> batteryLevel = Optional.empty();
	public Optional<Integer> batteryTimeRemaining = Optional.empty();
	public Optional<Integer> batteryChargeTime = Optional.empty();
	public Optional<Integer> powerUsage = Optional.empty();

	public Optional<Integer> getBatteryChargeTime() {
		return batteryChargeTime;
	}

	public Optional<Integer> getBatteryLevel() {
		return batteryLevel;
	}

	public Optional<Integer> getBatteryTimeRemaining() {
		return batteryTimeRemaining;
	}

	public Map<Integer, EspData> getDatas() {
		return datas;
	}

	public Optional<Integer> getPowerUsage() {
		return powerUsage;
	}

	public Optional<Byte> getStatus() {
		return status;
	}

	public int getSubtype() {
		return 16;
	}

	public Optional<Date> getTime() {
		return time;
	}

	public int getType() {
		return 160;
	}

	public void setBatteryChargeTime(int chargeTime) {
		this.batteryChargeTime = Optional.of(chargeTime);
	}

	public void setBatteryLevel(int level) {
		this.batteryLevel = Optional.of(level);
	}

	public void setBatteryTimeRemaining(int minutes) {
		this.batteryTimeRemaining = Optional.of(minutes);
	}

	public void setPowerUsage(int power) {
		this.powerUsage = Optional.of(power);
	}

	public void setStatus(byte status) {
		this.status = Optional.of(status);
	}

	/**
	 * Optional.of rejects null, so a null Date throws NullPointerException; no setter can return a
	 * field to empty.
	 */
	public void setTime(Date time) {
		this.time = Optional.of(time);
	}

	@Override // java.lang.Object
	public final String toString() {
		StringBuilder builder = Support.newBuilder("StatusBatteryObject [time=");
		DeviceTypeNames.appendOptionalField(this.time, builder, ", status=");
		DeviceTypeNames.appendOptionalField(this.status, builder, ", batteryLevel=");
		DeviceTypeNames.appendOptionalField(this.batteryLevel, builder, ", batteryTimeRemaining=");
		DeviceTypeNames.appendOptionalField(this.batteryTimeRemaining, builder, ", batteryChargeTime=");
		DeviceTypeNames.appendOptionalField(this.batteryChargeTime, builder, ", powerUsage=");
		return DeviceTypeNames.appendOptionalToString(this.powerUsage, builder, "]");
	}

	static {
		// Registers one descriptor per field. The first argument follows the field's Java type,
		// the same way in every status class: 11 for Date, 1 for Byte, 3 for Integer, 6 for
		// Double. The last argument runs 5, then from 16 upward in field order.
		Map<Integer, EspData> hashMap = new HashMap();
		Support.putOption(11, "time", true, hashMap, 5);
		Support.putOption(1, "status", true, hashMap, 16);
		Support.putOption(3, "batteryLevel", false, hashMap, 17);
		Support.putOption(3, "batteryTimeRemaining", false, hashMap, 18);
		Support.putOption(3, "batteryChargeTime", false, hashMap, 19);
		Support.putOption(3, "powerUsage", false, hashMap, 20);
		datas = Collections.unmodifiableMap(hashMap);
	}
}
