/*
 * Configures one spectrum analyser with type 2 and subtype 32, answered by SpecAnConfigResponse
 * with subtype 33. Scalar settings sit under keys 16 to 21. Keys 32 and 33 hold arrays of
 * FrequencyRange and IqSetting, and their EspData entries name the element class and point at that
 * class's own table. FrequencyRange and IqSetting must therefore load before this table is built.
 */
package app.ctrl;

import app.config.Support;
import app.protocol.EspData;
import app.spectrum.AppUtils;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class SpecAnConfig extends BaseMessage {
    public static final Map<Integer, EspData> datas;

    static {
        final HashMap<Integer, EspData> newMap = new HashMap<>();
        newMap.put(0, BaseMessage.idField);
        // Only specAnId and enabled are registered with true. Every other setting here is passed
        // false.
        Support.putOption(3, "specAnId", true, newMap, 16);
        Support.putOption(1, "enabled", true, newMap, 17);
        Support.putOption(4, "delayTime", false, newMap, 18);
        Support.putOption(2, "sweepTypeIQ", false, newMap, 19);
        Support.putOption(2, "sweepTypeFFT", false, newMap, 20);
        Support.putOption(4, "iqStreamPeriod", false, newMap, 21);
        // This five-argument EspData form carries the element class and its nested table, unlike
        // the scalar entries added through Support.putOption.
        newMap.put(32, new EspData(14, "freqRanges", false, FrequencyRange.class, FrequencyRange.datas));
        newMap.put(33, new EspData(14, "iqSettings", false, IqSetting.class, IqSetting.datas));
        datas = Collections.unmodifiableMap(newMap);
    }

    public Optional<Integer> specAnId = Optional.empty();
    public Optional<Byte> enabled = Optional.empty();
    public Optional<Long> delayTime = Optional.empty();
    /**
     * The Optional holds the caller's array as is. Changes to its elements after setFreqRanges
     * show up in this message.
     */
    public Optional<FrequencyRange[]> freqRanges = Optional.empty();
    public Optional<Short> sweepTypeIQ = Optional.empty();
    public Optional<Short> sweepTypeFFT = Optional.empty();
    public Optional<Long> iqStreamPeriod = Optional.empty();
    public Optional<IqSetting[]> iqSettings = Optional.empty();

    @Override
    public Map<Integer, EspData> getDatas() {
        return datas;
    }

    public Optional<Long> getDelayTime() {
        return this.delayTime;
    }

    public Optional<Byte> getEnabled() {
        return this.enabled;
    }

    public Optional<FrequencyRange[]> getFreqRanges() {
        return this.freqRanges;
    }

    public Optional<IqSetting[]> getIqSettings() {
        return this.iqSettings;
    }

    public Optional<Long> getIqStreamPeriod() {
        return this.iqStreamPeriod;
    }

    public Optional<Integer> getSpecAnId() {
        return this.specAnId;
    }

    @Override
    public int getSubtype() {
        // Subtype 32 for this request and 33 for its reply follow the same plus-one pairing as
        // WifiNicConfig's 16 and 17.
        return 32;
    }

    public Optional<Short> getSweepTypeFFT() {
        return this.sweepTypeFFT;
    }

    public Optional<Short> getSweepTypeIQ() {
        return this.sweepTypeIQ;
    }

    @Override
    public int getType() {
        return 2;
    }

    public void setDelayTime(final long delayTime) {
        this.delayTime = Optional.of(delayTime);
    }

    public void setEnabled(final byte enabled) {
        this.enabled = Optional.of(enabled);
    }

    public void setFreqRanges(final FrequencyRange[] freqRanges) {
        // Stores the array reference without copying or checking it. A null array makes
        // Optional.of throw NullPointerException.
        this.freqRanges = Optional.of(freqRanges);
    }

    public void setIqSettings(final IqSetting[] iqSettings) {
        this.iqSettings = Optional.of(iqSettings);
    }

    public void setIqStreamPeriod(final long iqStreamPeriod) {
        this.iqStreamPeriod = Optional.of(iqStreamPeriod);
    }

    public void setSpecAnId(final int specAnId) {
        this.specAnId = Optional.of(specAnId);
    }

    public void setSweepTypeFFT(final short sweepTypeFFT) {
        this.sweepTypeFFT = Optional.of(sweepTypeFFT);
    }

    public void setSweepTypeIQ(final short sweepTypeIQ) {
        this.sweepTypeIQ = Optional.of(sweepTypeIQ);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = Support.newBuilder("CtrlConfigSpecAnConfigObject [specAnId=");
        DeviceTypeNames.appendOptionalField(this.specAnId, sb, ", enabled=");
        DeviceTypeNames.appendOptionalField(this.enabled, sb, ", delayTime=");
        DeviceTypeNames.appendOptionalField(this.delayTime, sb, ", freqRanges=");
        // Arrays go through AppUtils.arrayToString instead of appendOptionalField, so the next
        // label, ", sweepTypeIQ=", has to be appended by hand afterwards.
        sb.append(AppUtils.arrayToString(this.freqRanges));
        sb.append(", sweepTypeIQ=");
        DeviceTypeNames.appendOptionalField(this.sweepTypeIQ, sb, ", sweepTypeFFT=");
        DeviceTypeNames.appendOptionalField(this.sweepTypeFFT, sb, ", iqStreamPeriod=");
        DeviceTypeNames.appendOptionalField(this.iqStreamPeriod, sb, ", iqSettings=");
        // The same applies to iqSettings, so the closing bracket is appended directly and
        // sb.toString is returned.
        sb.append(AppUtils.arrayToString(this.iqSettings));
        sb.append("]");
        return sb.toString();
    }
}
