/*
 * Holds the type 1, subtype 1 reply describing a device by vendor, model, firmware, serial and
 * hardware revision, three channel ports and four counts, alongside the request id and error pair.
 * The static table maps tags to EspData entries once per class load and is shared by all instances
 * through getDatas. Every field starts empty in the constructor; setters box their primitive or
 * String argument into Optional, and toString walks the fifteen fields in declaration order.
 */
package app.ctrl;

import app.config.Support;
import app.protocol.EspData;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class CtrlInfoInfoRespObject extends BaseMessage
{
    public static final Map<Integer, EspData> fieldTable;
    public Optional<Integer> requestId;
    public Optional<Integer> errorCode;
    /**
     * errorCode at 240 and error at 241 sit far above the payload tags, the same places used in
     * every reply table here.
     */
    public Optional<String> error;
    public Optional<String> vendor;
    public Optional<String> model;
    public Optional<String> firmware;
    public Optional<String> serial;
    public Optional<String> hardwareRev;
    public Optional<Integer> dataChPort;
    public Optional<Integer> debugChPort;
    public Optional<Integer> stateChPort;
    public Optional<Integer> wifiNicCount;
    public Optional<Integer> specAnCount;
    public Optional<Integer> storageAvailable;
    public Optional<Integer> btAdapterCount;
    
    static {
        final HashMap<Integer, EspData> map = new HashMap<Integer, EspData>();
        map.put(0, BaseMessage.idField);
        // The third argument is true for requestId, vendor, model, firmware, serial, dataChPort,
        // stateChPort, wifiNicCount and specAnCount and false for the other six; keep it as is
        // when moving an entry.
        Support.putOption(3, "requestId", true, map, 1);
        Support.putOption(3, "errorCode", false, map, 240);
        Support.putOption(12, "error", false, map, 241);
        // Strings take tags 16 to 20 with type code 12; the ports follow at 21 to 23 and the
        // counts jump to 32 to 35, all with type code 3.
        Support.putOption(12, "vendor", true, map, 16);
        Support.putOption(12, "model", true, map, 17);
        Support.putOption(12, "firmware", true, map, 18);
        Support.putOption(12, "serial", true, map, 19);
        Support.putOption(12, "hardwareRev", false, map, 20);
        Support.putOption(3, "dataChPort", true, map, 21);
        Support.putOption(3, "debugChPort", false, map, 22);
        Support.putOption(3, "stateChPort", true, map, 23);
        // Tags 24 to 31 are unused, so the count fields open a new block at 32.
        Support.putOption(3, "wifiNicCount", true, map, 32);
        Support.putOption(3, "specAnCount", true, map, 33);
        Support.putOption(3, "storageAvailable", false, map, 34);
        Support.putOption(3, "btAdapterCount", false, map, 35);
        // All sixteen tags here, 0 plus fifteen field tags, are distinct, so no call overwrites an
        // earlier entry.
        fieldTable = Collections.unmodifiableMap((Map<? extends Integer, ? extends EspData>)map);
    }
    
    /**
     * Starting all fifteen fields empty lets a reader tell a missing value from zero:
     * getStorageAvailable returns Optional.empty() rather than 0 until setStorageAvailable runs.
     */
    public CtrlInfoInfoRespObject() {
        this.requestId = Optional.empty();
        this.errorCode = Optional.empty();
        this.error = Optional.empty();
        this.vendor = Optional.empty();
        this.model = Optional.empty();
        this.firmware = Optional.empty();
        this.serial = Optional.empty();
        this.hardwareRev = Optional.empty();
        this.dataChPort = Optional.empty();
        this.debugChPort = Optional.empty();
        this.stateChPort = Optional.empty();
        this.wifiNicCount = Optional.empty();
        this.specAnCount = Optional.empty();
        this.storageAvailable = Optional.empty();
        this.btAdapterCount = Optional.empty();
    }
    
    public Optional<Integer> getBtAdapterCount() {
        return this.btAdapterCount;
    }
    
    public Optional<Integer> getDataChPort() {
        return this.dataChPort;
    }
    
    @Override
    public Map<Integer, EspData> getDatas() {
        return CtrlInfoInfoRespObject.fieldTable;
    }
    
    public Optional<Integer> getDebugChPort() {
        return this.debugChPort;
    }
    
    public Optional<String> getError() {
        return this.error;
    }
    
    public Optional<Integer> getErrorCode() {
        return this.errorCode;
    }
    
    public Optional<String> getFirmware() {
        return this.firmware;
    }
    
    public Optional<String> getHardwareRev() {
        return this.hardwareRev;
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
    
    public Optional<Integer> getSpecAnCount() {
        return this.specAnCount;
    }
    
    public Optional<Integer> getStateChPort() {
        return this.stateChPort;
    }
    
    public Optional<Integer> getStorageAvailable() {
        return this.storageAvailable;
    }
    
    @Override
    public int getSubtype() {
        // One above CtrlInfoInfoObject's subtype 0 within the same type 1.
        return 1;
    }
    
    @Override
    public int getType() {
        return 1;
    }
    
    public Optional<String> getVendor() {
        return this.vendor;
    }
    
    public Optional<Integer> getWifiNicCount() {
        return this.wifiNicCount;
    }
    
    /**
     * The int argument is autoboxed to Integer; a later call replaces the earlier value rather
     * than adding to it.
     */
    public void setBtAdapterCount(final int btAdapterCount) {
        this.btAdapterCount = Optional.of(btAdapterCount);
    }
    
    public void setDataChPort(final int dataChPort) {
        this.dataChPort = Optional.of(dataChPort);
    }
    
    public void setDebugChPort(final int debugChPort) {
        this.debugChPort = Optional.of(debugChPort);
    }
    
    /**
     * Passing null throws NullPointerException from Optional.of.
     */
    public void setError(final String error) {
        this.error = Optional.of(error);
    }
    
    public void setErrorCode(final int errorCode) {
        this.errorCode = Optional.of(errorCode);
    }
    
    public void setFirmware(final String firmware) {
        this.firmware = Optional.of(firmware);
    }
    
    public void setHardwareRev(final String hardwareRev) {
        this.hardwareRev = Optional.of(hardwareRev);
    }
    
    public void setModel(final String model) {
        this.model = Optional.of(model);
    }
    
    public void setRequestId(final int requestId) {
        this.requestId = Optional.of(requestId);
    }
    
    public void setSerial(final String serial) {
        this.serial = Optional.of(serial);
    }
    
    public void setSpecAnCount(final int specAnCount) {
        this.specAnCount = Optional.of(specAnCount);
    }
    
    public void setStateChPort(final int stateChPort) {
        this.stateChPort = Optional.of(stateChPort);
    }
    
    public void setStorageAvailable(final int storageAvailable) {
        this.storageAvailable = Optional.of(storageAvailable);
    }
    
    public void setVendor(final String vendor) {
        this.vendor = Optional.of(vendor);
    }
    
    public void setWifiNicCount(final int wifiNicCount) {
        this.wifiNicCount = Optional.of(wifiNicCount);
    }
    
    @Override
    public final String toString() {
        // The label passed with each field names the field that comes next, so inserting a field
        // means changing the label in the call before it as well as adding a call.
        final StringBuilder builder = Support.newBuilder("CtrlInfoInfoRespObject [requestId=");
        DeviceTypeNames.appendOptionalField(this.requestId, builder, ", errorCode=");
        DeviceTypeNames.appendOptionalField(this.errorCode, builder, ", error=");
        DeviceTypeNames.appendOptionalField(this.error, builder, ", vendor=");
        DeviceTypeNames.appendOptionalField(this.vendor, builder, ", model=");
        DeviceTypeNames.appendOptionalField(this.model, builder, ", firmware=");
        DeviceTypeNames.appendOptionalField(this.firmware, builder, ", serial=");
        DeviceTypeNames.appendOptionalField(this.serial, builder, ", hardwareRev=");
        DeviceTypeNames.appendOptionalField(this.hardwareRev, builder, ", dataChPort=");
        DeviceTypeNames.appendOptionalField(this.dataChPort, builder, ", debugChPort=");
        DeviceTypeNames.appendOptionalField(this.debugChPort, builder, ", stateChPort=");
        DeviceTypeNames.appendOptionalField(this.stateChPort, builder, ", wifiNicCount=");
        DeviceTypeNames.appendOptionalField(this.wifiNicCount, builder, ", specAnCount=");
        DeviceTypeNames.appendOptionalField(this.specAnCount, builder, ", storageAvailable=");
        DeviceTypeNames.appendOptionalField(this.storageAvailable, builder, ", btAdapterCount=");
        return DeviceTypeNames.appendOptionalToString(this.btAdapterCount, builder, "]");
    }
}
