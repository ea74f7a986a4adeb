/*
 * Describes one supported frequency range as optional values: freqLow, freqHi, a rangeGroup, and
 * four families, samplingBw, resolutionBw, listenTime and delayTime, each given as a Min, a Max
 * and an Options list. Unlike the message classes it does not extend BaseMessage and has no id
 * entry, type or subtype; CtrlInfoSpecAnInfoRespObject refers to its class and fieldTable for the
 * array under key 34. toString formats scalars with appendOptionalField and the four long arrays
 * with AppUtils.optionalArrayToString.
 */
package app.ctrl;

import app.spectrum.AppUtils;
import spectrum.event.DeviceTypeNames;
import app.config.Support;
import app.protocol.EspData;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class CtrlInfoSupportedFrequencyRange
{
    /**
     * No key 0 here because this class is not a message of its own; keys start at 16.
     */
    public static final Map<Integer, EspData> fieldTable;
    public Optional<Long> freqLow;
    public Optional<Long> freqHi;
    public Optional<Integer> rangeGroup;
    public Optional<Long> samplingBwMin;
    public Optional<Long> samplingBwMax;
    /**
     * Long arrays are stored by reference since Optional.of does not copy them; edits to the
     * caller's array afterwards show up here.
     */
    public Optional<long[]> samplingBwOptions;
    public Optional<Long> resolutionBwMin;
    public Optional<Long> resolutionBwMax;
    public Optional<long[]> resolutionBwOptions;
    public Optional<Long> listenTimeMin;
    public Optional<Long> listenTimeMax;
    public Optional<long[]> listenTimeOptions;
    public Optional<Long> delayTimeMin;
    public Optional<Long> delayTimeMax;
    public Optional<long[]> delayTimeOptions;
    
    static {
        // Keys fall into three bands: 16 to 18 for freqLow, freqHi and rangeGroup, 32 to 39 for
        // the Min and Max pairs, and 48 to 51 for the Options arrays.
        final HashMap<Integer, EspData> map = new HashMap<Integer, EspData>();
        // Only freqLow and freqHi pass true as the flag; every other entry in this table passes
        // false.
        Support.putOption(4, "freqLow", true, map, 16);
        Support.putOption(4, "freqHi", true, map, 17);
        Support.putOption(3, "rangeGroup", false, map, 18);
        // Within a family the Min key is 32 plus twice the family index, Max is one more, and
        // Options is 48 plus the index: resolutionBw, index 1, gets 34, 35 and 49, and delayTime,
        // index 3, gets 38, 39 and 51.
        Support.putOption(4, "samplingBwMin", false, map, 32);
        Support.putOption(4, "samplingBwMax", false, map, 33);
        // Type code 10 pairs with the long[] fields, as 4 pairs with Long and 3 with the Integer
        // rangeGroup.
        Support.putOption(10, "samplingBwOptions", false, map, 48);
        Support.putOption(4, "resolutionBwMin", false, map, 34);
        Support.putOption(4, "resolutionBwMax", false, map, 35);
        Support.putOption(10, "resolutionBwOptions", false, map, 49);
        Support.putOption(4, "listenTimeMin", false, map, 36);
        Support.putOption(4, "listenTimeMax", false, map, 37);
        Support.putOption(10, "listenTimeOptions", false, map, 50);
        Support.putOption(4, "delayTimeMin", false, map, 38);
        Support.putOption(4, "delayTimeMax", false, map, 39);
        Support.putOption(10, "delayTimeOptions", false, map, 51);
        // HashMap keeps no insertion order, so the interleaving of Min, Max and Options calls
        // above has no effect on the finished table.
        fieldTable = Collections.unmodifiableMap((Map<? extends Integer, ? extends EspData>)map);
    }
    
    /**
     * All fifteen fields start empty; a range with only freqLow and freqHi set still yields empty
     * Optionals from the thirteen other getters.
     */
    public CtrlInfoSupportedFrequencyRange() {
        this.freqLow = Optional.empty();
        this.freqHi = Optional.empty();
        this.rangeGroup = Optional.empty();
        this.samplingBwMin = Optional.empty();
        this.samplingBwMax = Optional.empty();
        this.samplingBwOptions = Optional.empty();
        this.resolutionBwMin = Optional.empty();
        this.resolutionBwMax = Optional.empty();
        this.resolutionBwOptions = Optional.empty();
        this.listenTimeMin = Optional.empty();
        this.listenTimeMax = Optional.empty();
        this.listenTimeOptions = Optional.empty();
        this.delayTimeMin = Optional.empty();
        this.delayTimeMax = Optional.empty();
        this.delayTimeOptions = Optional.empty();
    }
    
    public Optional<Long> getDelayTimeMax() {
        return this.delayTimeMax;
    }
    
    public Optional<Long> getDelayTimeMin() {
        return this.delayTimeMin;
    }
    
    public Optional<long[]> getDelayTimeOptions() {
        return this.delayTimeOptions;
    }
    
    public Optional<Long> getFreqHi() {
        return this.freqHi;
    }
    
    public Optional<Long> getFreqLow() {
        return this.freqLow;
    }
    
    public Optional<Long> getListenTimeMax() {
        return this.listenTimeMax;
    }
    
    public Optional<Long> getListenTimeMin() {
        return this.listenTimeMin;
    }
    
    public Optional<long[]> getListenTimeOptions() {
        return this.listenTimeOptions;
    }
    
    public Optional<Integer> getRangeGroup() {
        return this.rangeGroup;
    }
    
    public Optional<Long> getResolutionBwMax() {
        return this.resolutionBwMax;
    }
    
    public Optional<Long> getResolutionBwMin() {
        return this.resolutionBwMin;
    }
    
    public Optional<long[]> getResolutionBwOptions() {
        return this.resolutionBwOptions;
    }
    
    public Optional<Long> getSamplingBwMax() {
        return this.samplingBwMax;
    }
    
    public Optional<Long> getSamplingBwMin() {
        return this.samplingBwMin;
    }
    
    public Optional<long[]> getSamplingBwOptions() {
        return this.samplingBwOptions;
    }
    
    public void setDelayTimeMax(final long delayTimeMax) {
        this.delayTimeMax = Optional.of(delayTimeMax);
    }
    
    public void setDelayTimeMin(final long delayTimeMin) {
        this.delayTimeMin = Optional.of(delayTimeMin);
    }
    
    /**
     * Each of the four Options setters stores the given array itself; an empty array counts as
     * present, and null throws NullPointerException.
     */
    public void setDelayTimeOptions(final long[] delayTimeOptions) {
        this.delayTimeOptions = Optional.of(delayTimeOptions);
    }
    
    public void setFreqHi(final long freqHi) {
        this.freqHi = Optional.of(freqHi);
    }
    
    public void setFreqLow(final long freqLow) {
        this.freqLow = Optional.of(freqLow);
    }
    
    public void setListenTimeMax(final long listenTimeMax) {
        this.listenTimeMax = Optional.of(listenTimeMax);
    }
    
    public void setListenTimeMin(final long listenTimeMin) {
        this.listenTimeMin = Optional.of(listenTimeMin);
    }
    
    public void setListenTimeOptions(final long[] listenTimeOptions) {
        this.listenTimeOptions = Optional.of(listenTimeOptions);
    }
    
    public void setRangeGroup(final int rangeGroup) {
        this.rangeGroup = Optional.of(rangeGroup);
    }
    
    public void setResolutionBwMax(final long resolutionBwMax) {
        this.resolutionBwMax = Optional.of(resolutionBwMax);
    }
    
    public void setResolutionBwMin(final long resolutionBwMin) {
        this.resolutionBwMin = Optional.of(resolutionBwMin);
    }
    
    public void setResolutionBwOptions(final long[] resolutionBwOptions) {
        this.resolutionBwOptions = Optional.of(resolutionBwOptions);
    }
    
    public void setSamplingBwMax(final long samplingBwMax) {
        this.samplingBwMax = Optional.of(samplingBwMax);
    }
    
    public void setSamplingBwMin(final long samplingBwMin) {
        this.samplingBwMin = Optional.of(samplingBwMin);
    }
    
    public void setSamplingBwOptions(final long[] samplingBwOptions) {
        this.samplingBwOptions = Optional.of(samplingBwOptions);
    }
    
    @Override
    public final String toString() {
        final StringBuilder builder = Support.newBuilder("CtrlInfoSupportedFrequencyRange [freqLow=");
        DeviceTypeNames.appendOptionalField(this.freqLow, builder, ", freqHi=");
        DeviceTypeNames.appendOptionalField(this.freqHi, builder, ", rangeGroup=");
        DeviceTypeNames.appendOptionalField(this.rangeGroup, builder, ", samplingBwMin=");
        DeviceTypeNames.appendOptionalField(this.samplingBwMin, builder, ", samplingBwMax=");
        DeviceTypeNames.appendOptionalField(this.samplingBwMax, builder, ", samplingBwOptions=");
        // The array goes through AppUtils.optionalArrayToString, which takes no trailing label, so
        // the next field's label is appended by hand.
        builder.append(AppUtils.optionalArrayToString(this.samplingBwOptions));
        builder.append(", resolutionBwMin=");
        DeviceTypeNames.appendOptionalField(this.resolutionBwMin, builder, ", resolutionBwMax=");
        DeviceTypeNames.appendOptionalField(this.resolutionBwMax, builder, ", resolutionBwOptions=");
        builder.append(AppUtils.optionalArrayToString(this.resolutionBwOptions));
        builder.append(", listenTimeMin=");
        DeviceTypeNames.appendOptionalField(this.listenTimeMin, builder, ", listenTimeMax=");
        DeviceTypeNames.appendOptionalField(this.listenTimeMax, builder, ", listenTimeOptions=");
        builder.append(AppUtils.optionalArrayToString(this.listenTimeOptions));
        builder.append(", delayTimeMin=");
        DeviceTypeNames.appendOptionalField(this.delayTimeMin, builder, ", delayTimeMax=");
        DeviceTypeNames.appendOptionalField(this.delayTimeMax, builder, ", delayTimeOptions=");
        // The last field is an array, so the closing bracket is appended here by hand rather than
        // through appendOptionalToString.
        return builder.append(AppUtils.optionalArrayToString(this.delayTimeOptions)).append("]").toString();
    }
}
