/*
 * Holds the type 1, subtype 33 reply with identity strings, specAnId, an isSweeping byte, an array
 * of supported frequency ranges, a supDelayTime byte and two iqStreamPeriod bounds, plus the
 * request id and error pair. Its static table is the only one here with a nested entry: key 34
 * pairs CtrlInfoSupportedFrequencyRange.class with that class's fieldTable. Fields start empty,
 * setters wrap values in Optional, and toString lists all thirteen in declaration order.
 */
package app.ctrl;

import app.config.Support;
import app.protocol.EspData;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class CtrlInfoSpecAnInfoRespObject extends BaseMessage
{
    public static final Map<Integer, EspData> fieldTable;
    public Optional<Integer> requestId;
    public Optional<Integer> errorCode;
    public Optional<String> error;
    public Optional<String> vendor;
    public Optional<String> model;
    public Optional<String> firmware;
    public Optional<String> serial;
    public Optional<Integer> specAnId;
    public Optional<Byte> isSweeping;
    /**
     * The array is stored by reference and may be empty or hold any number of ranges; nothing here
     * checks its length or its elements.
     */
    public Optional<CtrlInfoSupportedFrequencyRange[]> supFreqRanges;
    public Optional<Byte> supDelayTime;
    /**
     * Min and max are separate optional Longs, and nothing here checks that min is at most max.
     */
    public Optional<Long> iqStreamPeriodMin;
    public Optional<Long> iqStreamPeriodMax;
    
    static {
        final HashMap<Integer, EspData> map = new HashMap<Integer, EspData>();
        map.put(0, BaseMessage.idField);
        Support.putOption(3, "requestId", true, map, 1);
        Support.putOption(3, "errorCode", false, map, 240);
        Support.putOption(12, "error", false, map, 241);
        // vendor is flagged false here, while the info reply flags it true; model, firmware and
        // serial stay true in both.
        Support.putOption(12, "vendor", false, map, 16);
        Support.putOption(12, "model", true, map, 17);
        Support.putOption(12, "firmware", true, map, 18);
        Support.putOption(12, "serial", true, map, 19);
        // Tags 16 to 19 repeat the identity strings of the info reply; the fields specific to this
        // reply start at 32.
        Support.putOption(3, "specAnId", true, map, 32);
        // setIsSweeping accepts any byte value; nothing here maps it to true or false.
        Support.putOption(1, "isSweeping", true, map, 33);
        // Built with the EspData constructor, which here also takes the element class and its
        // table; type code 14 appears only here. Reading
        // CtrlInfoSupportedFrequencyRange.fieldTable runs that class's static initializer first,
        // so its table is complete by this point.
        map.put(34, new EspData(14, "supFreqRanges", true, CtrlInfoSupportedFrequencyRange.class, CtrlInfoSupportedFrequencyRange.fieldTable));
        Support.putOption(1, "supDelayTime", false, map, 35);
        // Type code 4 goes with the Long fields, as in the frequency range table.
        Support.putOption(4, "iqStreamPeriodMin", false, map, 36);
        Support.putOption(4, "iqStreamPeriodMax", false, map, 37);
        fieldTable = Collections.unmodifiableMap((Map<? extends Integer, ? extends EspData>)map);
    }
    
    /**
     * All thirteen fields start empty, including supFreqRanges, so an unset range list reads as
     * Optional.empty() rather than as a zero-length array.
     */
    public CtrlInfoSpecAnInfoRespObject() {
        this.requestId = Optional.empty();
        this.errorCode = Optional.empty();
        this.error = Optional.empty();
        this.vendor = Optional.empty();
        this.model = Optional.empty();
        this.firmware = Optional.empty();
        this.serial = Optional.empty();
        this.specAnId = Optional.empty();
        this.isSweeping = Optional.empty();
        this.supFreqRanges = Optional.empty();
        this.supDelayTime = Optional.empty();
        this.iqStreamPeriodMin = Optional.empty();
        this.iqStreamPeriodMax = Optional.empty();
    }
    
    @Override
    public Map<Integer, EspData> getDatas() {
        return CtrlInfoSpecAnInfoRespObject.fieldTable;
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
    
    public Optional<Long> getIqStreamPeriodMax() {
        return this.iqStreamPeriodMax;
    }
    
    public Optional<Long> getIqStreamPeriodMin() {
        return this.iqStreamPeriodMin;
    }
    
    public Optional<Byte> getIsSweeping() {
        return this.isSweeping;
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
    
    public Optional<Integer> getSpecAnId() {
        return this.specAnId;
    }
    
    @Override
    public int getSubtype() {
        // One above CtrlInfoSpecAnInfoObject's 32 within type 1.
        return 33;
    }
    
    public Optional<Byte> getSupDelayTime() {
        return this.supDelayTime;
    }
    
    public Optional<CtrlInfoSupportedFrequencyRange[]> getSupFreqRanges() {
        return this.supFreqRanges;
    }
    
    @Override
    public int getType() {
        return 1;
    }
    
    public Optional<String> getVendor() {
        return this.vendor;
    }
    
    public void setError(final String error) {
        this.error = Optional.of(error);
    }
    
    public void setErrorCode(final int errorCode) {
        this.errorCode = Optional.of(errorCode);
    }
    
    public void setFirmware(final String firmware) {
        this.firmware = Optional.of(firmware);
    }
    
    public void setIqStreamPeriodMax(final long iqStreamPeriodMax) {
        this.iqStreamPeriodMax = Optional.of(iqStreamPeriodMax);
    }
    
    public void setIqStreamPeriodMin(final long iqStreamPeriodMin) {
        this.iqStreamPeriodMin = Optional.of(iqStreamPeriodMin);
    }
    
    public void setIsSweeping(final byte isSweeping) {
        this.isSweeping = Optional.of(isSweeping);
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
    
    public void setSpecAnId(final int specAnId) {
        this.specAnId = Optional.of(specAnId);
    }
    
    public void setSupDelayTime(final byte supDelayTime) {
        this.supDelayTime = Optional.of(supDelayTime);
    }
    
    /**
     * A null array throws NullPointerException; an empty array is accepted and stored as present.
     */
    public void setSupFreqRanges(final CtrlInfoSupportedFrequencyRange[] supFreqRanges) {
        this.supFreqRanges = Optional.of(supFreqRanges);
    }
    
    public void setVendor(final String vendor) {
        this.vendor = Optional.of(vendor);
    }
    
    @Override
    public final String toString() {
        final StringBuilder builder = Support.newBuilder("CtrlInfoSpecAnInfoRespObject [requestId=");
        DeviceTypeNames.appendOptionalField(this.requestId, builder, ", errorCode=");
        DeviceTypeNames.appendOptionalField(this.errorCode, builder, ", error=");
        DeviceTypeNames.appendOptionalField(this.error, builder, ", vendor=");
        DeviceTypeNames.appendOptionalField(this.vendor, builder, ", model=");
        DeviceTypeNames.appendOptionalField(this.model, builder, ", firmware=");
        DeviceTypeNames.appendOptionalField(this.firmware, builder, ", serial=");
        DeviceTypeNames.appendOptionalField(this.serial, builder, ", specAnId=");
        DeviceTypeNames.appendOptionalField(this.specAnId, builder, ", isSweeping=");
        DeviceTypeNames.appendOptionalField(this.isSweeping, builder, ", supFreqRanges=");
        DeviceTypeNames.appendOptionalField(this.supFreqRanges, builder, ", supDelayTime=");
        DeviceTypeNames.appendOptionalField(this.supDelayTime, builder, ", iqStreamPeriodMin=");
        DeviceTypeNames.appendOptionalField(this.iqStreamPeriodMin, builder, ", iqStreamPeriodMax=");
        return DeviceTypeNames.appendOptionalToString(this.iqStreamPeriodMax, builder, "]");
    }
}
