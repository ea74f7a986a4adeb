/*
 * Reply describing one Wi-Fi network interface: identity strings (vendor, model, firmware, serial,
 * mac), its wifiNicId, a set of capability flags and limits, and the usual requestId and error
 * fields. The static DATAS table registers every field under a slot number after the shared id at
 * slot 0. Identity strings take 16–19, the interface 32–33, radio and scan features 48–58, ping
 * and pcap 64 and 80, and errors 240 and 241. All fields start empty; setters fill them one by
 * one, and toString walks them in a fixed order. Type 1 with subtype 17 identifies this message.
 */
package app.ctrl;

import app.spectrum.AppUtils;
import app.config.Support;
import app.protocol.EspData;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class WifiNicInfoResponse extends BaseMessage {
    /**
     * Shared by every instance and read-only after the static block; getDatas hands out this same
     * map rather than a copy.
     */
    public static final java.util.Map<Integer, EspData> DATAS;
    public Optional<String> error;
    public Optional<Integer> errorCode;
    public Optional<String> firmware;
    public Optional<String> mac;
    public Optional<Integer> maxScanResult;
    public Optional<String> model;
    public Optional<Integer> requestId;
    public Optional<String> serial;
    public Optional<Byte> sup24GhzBand;
    public Optional<Byte> sup5GhzBand;
    public Optional<Byte> supChWaitTime;
    public Optional<Byte> supChannels;
    /**
     * Held as a raw long[]. The getter returns the stored array itself, so callers that change its
     * elements change this object's state.
     */
    public Optional<long[]> supFrequencyList;
    public Optional<Byte> supNoise;
    public Optional<Byte> supPcap;
    public Optional<Byte> supPing;
    public Optional<Byte> supProbeMode;
    public Optional<Byte> supRegDomain;
    public Optional<Integer> supTech;
    public Optional<String> vendor;
    public Optional<Integer> wifiNicId;
    /**
     * Unlike the other fields, it is emptied in its declaration rather than in the constructor.
     * The initializer runs before the constructor body, so it is empty after construction either
     * way.
     */
    public Optional<Byte> discreteScan = Optional.empty();

    static {
        Map tmp = new HashMap();
        tmp.put(0, BaseMessage.idField);
        Support.putOption(3, "requestId", true, tmp, 1);
        Support.putOption(3, "errorCode", false, tmp, 240);
        Support.putOption(12, "error", false, tmp, 241);
        // The true flag goes to vendor, model, firmware, wifiNicId, mac, supChannels,
        // supRegDomain, supChWaitTime, supNoise, supProbeMode and supPing. serial, both band
        // bytes, supFrequencyList, supTech, maxScanResult, discreteScan and supPcap use false.
        Support.putOption(12, "vendor", true, tmp, 16);
        Support.putOption(12, "model", true, tmp, 17);
        Support.putOption(12, "firmware", true, tmp, 18);
        Support.putOption(12, "serial", false, tmp, 19);
        Support.putOption(3, "wifiNicId", true, tmp, 32);
        Support.putOption(12, "mac", true, tmp, 33);
        Support.putOption(1, "sup24GhzBand", false, tmp, 48);
        Support.putOption(1, "sup5GhzBand", false, tmp, 49);
        // This is the only array-valued entry. Across these classes, the first putOption argument
        // follows the field's Java type (3 with int, 12 with String, 1 with byte), and here 10
        // goes with long[].
        Support.putOption(10, "supFrequencyList", false, tmp, 50);
        Support.putOption(3, "supTech", false, tmp, 51);
        Support.putOption(1, "supChannels", true, tmp, 52);
        Support.putOption(1, "supRegDomain", true, tmp, 53);
        Support.putOption(1, "supChWaitTime", true, tmp, 54);
        Support.putOption(1, "supNoise", true, tmp, 55);
        Support.putOption(1, "supProbeMode", true, tmp, 56);
        Support.putOption(3, "maxScanResult", false, tmp, 57);
        // discreteScan sits at slot 58, directly after maxScanResult, and toString likewise prints
        // it between maxScanResult and supPing.
        Support.putOption(1, "discreteScan", false, tmp, 58);
        Support.putOption(1, "supPing", true, tmp, 64);
        Support.putOption(1, "supPcap", false, tmp, 80);
        DATAS = Collections.unmodifiableMap(tmp);
    }

    /**
     * Empties every field except discreteScan, whose declaration already does so. A field added to
     * this class also needs a DATAS entry, a getter and setter pair, and a place in toString to be
     * described and printed.
     */
    public WifiNicInfoResponse() {
        this.requestId = Optional.empty();
        this.errorCode = Optional.empty();
        this.error = Optional.empty();
        this.vendor = Optional.empty();
        this.model = Optional.empty();
        this.firmware = Optional.empty();
        this.serial = Optional.empty();
        this.wifiNicId = Optional.empty();
        this.mac = Optional.empty();
        this.sup24GhzBand = Optional.empty();
        this.sup5GhzBand = Optional.empty();
        this.supFrequencyList = Optional.empty();
        this.supTech = Optional.empty();
        this.supChannels = Optional.empty();
        this.supRegDomain = Optional.empty();
        this.supChWaitTime = Optional.empty();
        this.supNoise = Optional.empty();
        this.supProbeMode = Optional.empty();
        this.maxScanResult = Optional.empty();
        this.supPing = Optional.empty();
        this.supPcap = Optional.empty();
    }

    @Override
    public Map<Integer, EspData> getDatas() {
        return DATAS;
    }

    public Optional<Byte> getDiscreteScan() {
        return this.discreteScan;
    }

    /**
     * Getters return the stored Optional directly; it stays empty until the matching setter runs
     * or the public field is assigned.
     */
    public Optional<String> getError() {
        return this.error;
    }

    public Optional<Integer> getErrorCode() {
        return this.errorCode;
    }

    public Optional<String> getFirmware() {
        return this.firmware;
    }

    public Optional<String> getMac() {
        return this.mac;
    }

    public Optional<Integer> getMaxScanResult() {
        return this.maxScanResult;
    }

    public Optional<String> getModel() {
        return this.model;
    }

    public Optional<Integer> getRequestId() {
        return this.requestId;
    }

    public Optional<String> getSerial() {
        return this.serial;
    }

    @Override
    public int getSubtype() {
        return 17;
    }

    public Optional<Byte> getSup24GhzBand() {
        return this.sup24GhzBand;
    }

    public Optional<Byte> getSup5GhzBand() {
        return this.sup5GhzBand;
    }

    public Optional<Byte> getSupChWaitTime() {
        return this.supChWaitTime;
    }

    public Optional<Byte> getSupChannels() {
        return this.supChannels;
    }

    public Optional<long[]> getSupFrequencyList() {
        return this.supFrequencyList;
    }

    public Optional<Byte> getSupNoise() {
        return this.supNoise;
    }

    public Optional<Byte> getSupPcap() {
        return this.supPcap;
    }

    public Optional<Byte> getSupPing() {
        return this.supPing;
    }

    public Optional<Byte> getSupProbeMode() {
        return this.supProbeMode;
    }

    public Optional<Byte> getSupRegDomain() {
        return this.supRegDomain;
    }

    public Optional<Integer> getSupTech() {
        return this.supTech;
    }

    @Override
    public int getType() {
        return 1;
    }

    public Optional<String> getVendor() {
        return this.vendor;
    }

    public Optional<Integer> getWifiNicId() {
        return this.wifiNicId;
    }

    public void setDiscreteScan(byte value) {
        this.discreteScan = Optional.of(value);
    }

    /**
     * Each setter wraps its argument with Optional.of, so a null String throws
     * NullPointerException. A field once set cannot be cleared back to empty through these
     * methods.
     */
    public void setError(String value) {
        this.error = Optional.of(value);
    }

    public void setErrorCode(int value) {
        this.errorCode = Optional.of(value);
    }

    public void setFirmware(String value) {
        this.firmware = Optional.of(value);
    }

    public void setMac(String value) {
        this.mac = Optional.of(value);
    }

    public void setMaxScanResult(int value) {
        this.maxScanResult = Optional.of(value);
    }

    public void setModel(String value) {
        this.model = Optional.of(value);
    }

    public void setRequestId(int value) {
        this.requestId = Optional.of(value);
    }

    public void setSerial(String value) {
        this.serial = Optional.of(value);
    }

    public void setSup24GhzBand(byte value) {
        this.sup24GhzBand = Optional.of(value);
    }

    public void setSup5GhzBand(byte value) {
        this.sup5GhzBand = Optional.of(value);
    }

    public void setSupChWaitTime(byte value) {
        this.supChWaitTime = Optional.of(value);
    }

    public void setSupChannels(byte value) {
        this.supChannels = Optional.of(value);
    }

    /**
     * Stores the given array reference without copying, so the caller and this object share the
     * same elements. A null array throws NullPointerException from Optional.of.
     */
    public void setSupFrequencyList(long[] value) {
        this.supFrequencyList = Optional.of(value);
    }

    public void setSupNoise(byte value) {
        this.supNoise = Optional.of(value);
    }

    public void setSupPcap(byte value) {
        this.supPcap = Optional.of(value);
    }

    public void setSupPing(byte value) {
        this.supPing = Optional.of(value);
    }

    public void setSupProbeMode(byte value) {
        this.supProbeMode = Optional.of(value);
    }

    public void setSupRegDomain(byte value) {
        this.supRegDomain = Optional.of(value);
    }

    public void setSupTech(int value) {
        this.supTech = Optional.of(value);
    }

    public void setVendor(String value) {
        this.vendor = Optional.of(value);
    }

    public void setWifiNicId(int value) {
        this.wifiNicId = Optional.of(value);
    }

    @Override
    public final String toString() {
        // Each appendOptionalField call appends one field's value and then the label of the next
        // field, so the label strings run one step ahead of the values.
        StringBuilder builder = Support.newBuilder("CtrlInfoWifiNicInfoRespObject [requestId=");
        DeviceTypeNames.appendOptionalField(this.requestId, builder, ", errorCode=");
        DeviceTypeNames.appendOptionalField(this.errorCode, builder, ", error=");
        DeviceTypeNames.appendOptionalField(this.error, builder, ", vendor=");
        DeviceTypeNames.appendOptionalField(this.vendor, builder, ", model=");
        DeviceTypeNames.appendOptionalField(this.model, builder, ", firmware=");
        DeviceTypeNames.appendOptionalField(this.firmware, builder, ", serial=");
        DeviceTypeNames.appendOptionalField(this.serial, builder, ", wifiNicId=");
        DeviceTypeNames.appendOptionalField(this.wifiNicId, builder, ", mac=");
        DeviceTypeNames.appendOptionalField(this.mac, builder, ", sup24GhzBand=");
        DeviceTypeNames.appendOptionalField(this.sup24GhzBand, builder, ", sup5GhzBand=");
        DeviceTypeNames.appendOptionalField(this.sup5GhzBand, builder, ", supFrequencyList=");
        // The supFrequencyList value goes through AppUtils.optionalArrayToString rather than the
        // generic helper, because a long[] printed by its plain toString shows only its type and
        // identity hash.
        builder.append(AppUtils.optionalArrayToString(this.supFrequencyList));
        // The array helper takes no trailing label, so the supTech label is appended by hand
        // before the generic calls resume.
        builder.append(", supTech=");
        DeviceTypeNames.appendOptionalField(this.supTech, builder, ", supChannels=");
        DeviceTypeNames.appendOptionalField(this.supChannels, builder, ", supRegDomain=");
        DeviceTypeNames.appendOptionalField(this.supRegDomain, builder, ", supChWaitTime=");
        DeviceTypeNames.appendOptionalField(this.supChWaitTime, builder, ", supNoise=");
        DeviceTypeNames.appendOptionalField(this.supNoise, builder, ", supProbeMode=");
        DeviceTypeNames.appendOptionalField(this.supProbeMode, builder, ", maxScanResult=");
        DeviceTypeNames.appendOptionalField(this.maxScanResult, builder, ", discreteScan=");
        DeviceTypeNames.appendOptionalField(this.discreteScan, builder, ", supPing=");
        DeviceTypeNames.appendOptionalField(this.supPing, builder, ", supPcap=");
        // The last field goes through appendOptionalToString, which also closes the bracket and
        // returns the finished text.
        return DeviceTypeNames.appendOptionalToString(this.supPcap, builder, "]");
    }
}
