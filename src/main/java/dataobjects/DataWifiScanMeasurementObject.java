/*
 * Carries one message of type 0x80, subtype 0x20, with eleven optional values ranging from small
 * numbers to a String and two byte arrays. Every field starts empty, is public, and is filled by a
 * setter through Optional.of, so a null String or array passed to a setter throws
 * NullPointerException. toString renders all eleven fields in declaration order and routes the two
 * byte arrays through AppUtils. The static block calls putOption once per field to fill the
 * read-only map that getDatas hands to every instance.
 */
package dataobjects;

import app.config.Support;
import app.protocol.EspData;
import app.protocol.ProtoMessage;
import app.spectrum.AppUtils;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * The Class DataWifiScanMeasurementObject.
 */
public final class DataWifiScanMeasurementObject implements ProtoMessage {
	
	public Optional<Integer> sweepId = Optional.empty();
	
	public Optional<Integer> timeRel = Optional.empty();
	
	public Optional<Long> frequency = Optional.empty();
	
	public Optional<Byte> rssi = Optional.empty();
	
	public Optional<String> ssid = Optional.empty();
	
	public Optional<byte[]> bssid = Optional.empty();
	
	/** Network type. */
	public Optional<Byte> network = Optional.empty();
	
	/** Authentication type. */
	public Optional<Byte> auth = Optional.empty();
	
	public Optional<Byte> phy = Optional.empty();
	
	public Optional<Byte> packetType = Optional.empty();
	
	public Optional<byte[]> informationElements = Optional.empty();
	
	public Map<Integer, EspData> getDatas() {
		return datas;
	}
	
	public static final Map<Integer, EspData> datas;
	
	@Override
	public int getSubtype() {
		return 0x20;
	}
	
	@Override
	public int getType() {
		return 0x80;
	}
	
	public Optional<Byte> getAuth() {
		return auth;
	}
	
	public void setAuth(byte auth) {
		this.auth = Optional.of(auth);
	}
	
	public Optional<byte[]> getBssid() {
		return bssid;
	}
	
	/**
	 * The caller's array is stored as is, not copied, so later writes to it change what getBssid
	 * and toString show.
	 */
	public void setBssid(byte[] bssid) {
		this.bssid = Optional.of(bssid);
	}
	
	public Optional<Long> getFrequency() {
		return frequency;
	}
	
	public void setFrequency(long frequency) {
		this.frequency = Optional.of(frequency);
	}
	
	public Optional<byte[]> getInformationElements() {
		return informationElements;
	}
	
	/**
	 * Also kept by reference without a copy, like bssid.
	 */
	public void setInformationElements(byte[] informationElements) {
		this.informationElements = Optional.of(informationElements);
	}
	
	public Optional<Byte> getNetwork() {
		return network;
	}
	
	public void setNetwork(byte network) {
		this.network = Optional.of(network);
	}
	
	public Optional<Byte> getPacketType() {
		return packetType;
	}
	
	public void setPacketType(byte packetType) {
		this.packetType = Optional.of(packetType);
	}
	
	public Optional<Byte> getPhy() {
		return phy;
	}
	
	public void setPhy(byte phy) {
		this.phy = Optional.of(phy);
	}
	
	public Optional<Byte> getRssi() {
		return rssi;
	}
	
	public void setRssi(byte rssi) {
		this.rssi = Optional.of(rssi);
	}
	
	public Optional<String> getSsid() {
		return ssid;
	}
	
	/**
	 * Optional.of rejects null, so a missing SSID has to stay as the initial empty value rather
	 * than be set to null.
	 */
	public void setSsid(String ssid) {
		this.ssid = Optional.of(ssid);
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
		StringBuilder sb = Support.newBuilder("DataWifiScanMeasurementObject [sweepId=");
		DeviceTypeNames.appendOptionalField(sweepId, sb, ", timeRel=");
		DeviceTypeNames.appendOptionalField(timeRel, sb, ", frequency=");
		DeviceTypeNames.appendOptionalField(frequency, sb, ", rssi=");
		DeviceTypeNames.appendOptionalField(rssi, sb, ", ssid=");
		DeviceTypeNames.appendOptionalField(ssid, sb, ", bssid=");
		// bssid is rendered by AppUtils.optionalBytesToString instead of the generic appender;
		// that helper takes no label, so the ', network=' label is appended by hand on the next
		// line.
		sb.append(AppUtils.optionalBytesToString(bssid));
		sb.append(", network=");
		DeviceTypeNames.appendOptionalField(network, sb, ", auth=");
		DeviceTypeNames.appendOptionalField(auth, sb, ", phy=");
		DeviceTypeNames.appendOptionalField(phy, sb, ", packetType=");
		DeviceTypeNames.appendOptionalField(packetType, sb, ", informationElements=");
		// informationElements gets the same treatment, after which the closing ']' is appended
		// directly.
		sb.append(AppUtils.optionalBytesToString(informationElements));
		return sb.append("]").toString();
	}
	
	// Field descriptors keyed by field id
	static {
		HashMap<Integer, EspData> map = new HashMap<>();
		// Codes match field types here: 3 for Integer, 4 for Long, 1 for each Byte, 12 for the
		// String, 7 for both byte arrays.
		Support.putOption(3, "sweepId", false, map, 1);
		Support.putOption(3, "timeRel", true, map, 6);
		Support.putOption(4, "frequency", true, map, 16);
		Support.putOption(1, "rssi", true, map, 17);
		Support.putOption(12, "ssid", false, map, 18);
		Support.putOption(7, "bssid", false, map, 19);
		Support.putOption(1, "network", false, map, 20);
		Support.putOption(1, "auth", false, map, 21);
		Support.putOption(1, "phy", false, map, 22);
		Support.putOption(1, "packetType", false, map, 23);
		Support.putOption(7, "informationElements", false, map, 128);
		datas = Collections.unmodifiableMap(map);
	}
	
}
