/*
 * Holds one message with type 0x90 and subtype 0x20, made of seven optional values that mix
 * integers, single bytes, byte arrays and a string, each empty until its setter runs. As in the
 * sibling classes, getDatas hands every instance one static, read-only descriptor map built once
 * at class load. toString prints the two byte arrays through AppUtils.formatBytes and prints the
 * other Optionals directly.
 */
package dataobjects;

import app.config.Support;
import app.protocol.EspData;
import app.protocol.ProtoMessage;
import app.spectrum.AppUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class DataBtMeasurementObject implements ProtoMessage {

    public DataBtMeasurementObject() {

    }


//  fields
    public Optional<Integer> discoveringId = Optional.empty();
    public Optional<Integer> timeRel = Optional.empty();
    public Optional<Byte> rssi = Optional.empty();
    public Optional<Byte> addrType = Optional.empty();
    public Optional<byte[]> address = Optional.empty();
    public Optional<byte[]> eirData = Optional.empty();
    public Optional<String> deviceName = Optional.empty();

//  get/set
    public Optional<Integer> getDiscoveringId () {
        return discoveringId;
    }

    public void setDiscoveringId (int discoveringId) {
        this.discoveringId = Optional.of(discoveringId);
    }

    public Optional<Integer> getTimeRel () {
        return timeRel;
    }

    public void setTimeRel (int timeRel) {
        this.timeRel = Optional.of(timeRel);
    }

    public Optional<Byte> getRssi () {
        return rssi;
    }

    public void setRssi (byte rssi) {
        // The primitive byte is boxed to Byte before wrapping, so rssi, once set, never holds null
        // inside the Optional.
        this.rssi = Optional.of(rssi);
    }

    public Optional<Byte> getAddrType () {
        return addrType;
    }

    public void setAddrType (byte addrType) {
        this.addrType = Optional.of(addrType);
    }

    public Optional<byte[]> getAddress () {
        return address;
    }

    public void setAddress (byte[] address) {
        // Optional.of keeps the caller's array itself and makes no copy, so later writes to that
        // array show through getAddress and toString.
        this.address = Optional.of(address);
    }

    public Optional<byte[]> getEirData () {
        return eirData;
    }

    public void setEirData (byte[] eirData) {
        this.eirData = Optional.of(eirData);
    }

    public Optional<String> getDeviceName () {
        return deviceName;
    }

    public void setDeviceName (String deviceName) {
        this.deviceName = Optional.of(deviceName);
    }


//  descriptors
    @Override
    public Map<Integer, EspData> getDatas () {
        return descriptors;
    }

    @Override
    public int getType () {
        return 0x90;
    }

    @Override
    public int getSubtype () {
        return 0x20;
    }

    public static final Map<Integer, EspData> descriptors;

//  init
    static {
        HashMap<Integer, EspData> map = new HashMap<Integer, EspData>();

//         put options
        Support.putOption(3, "discoveringId", true, map, 0x1);
        Support.putOption(3, "timeRel", true, map, 0x6);
        Support.putOption(1, "rssi", true, map, 0x11);
        Support.putOption(1, "addrType", true, map, 0x12);
        Support.putOption(7, "address", true, map, 0x13);
        Support.putOption(7, "eirData", false, map, 0x80);
        Support.putOption(12, "deviceName", false, map, 0x90);
        descriptors = Collections.unmodifiableMap(map);
    }


//  toString
    @Override
    public String toString () {
        StringBuilder sb = new StringBuilder();
        sb.append("DataBtMeasurementObject [discoveringId=");
        sb.append(discoveringId);
        sb.append(", timeRel=");
        sb.append(timeRel);
        sb.append(", rssi=");
        sb.append(rssi);
        sb.append(", addrType=");
        sb.append(addrType);
        sb.append(", address=");
        // formatBytes receives the Optional itself, not the unwrapped array, so an unset field is
        // handed over as Optional.empty.
        sb.append(AppUtils.formatBytes(address));
        sb.append(", eirData=");
        sb.append(AppUtils.formatBytes(eirData));
        sb.append(", deviceName=");
        sb.append(deviceName);
        sb.append("]");
        return sb.toString();
    }

}
