/*
 * Holds one frequency range of six long values that is nested inside SpecAnConfig rather than sent
 * by itself. It does not extend BaseMessage, so it has no id, type or subtype, and its table uses
 * no key 0. SpecAnConfig points at this table through its freqRanges entry.
 */
package app.ctrl;

import app.config.Support;
import app.protocol.EspData;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class FrequencyRange {
    public static final Map<Integer, EspData> datas;

    static {
        final HashMap<Integer, EspData> newMap = new HashMap<>();
        // freqLow and freqHi sit under keys 16 and 17, and the four timing and bandwidth values
        // under 32 through 35.
        Support.putOption(4, "freqLow", true, newMap, 16);
        Support.putOption(4, "freqHi", true, newMap, 17);
        Support.putOption(4, "samplingBw", true, newMap, 32);
        Support.putOption(4, "resolutionBw", true, newMap, 33);
        Support.putOption(4, "listenTime", true, newMap, 34);
        Support.putOption(4, "delayTime", true, newMap, 35);
        // Read by SpecAnConfig's freqRanges entry, so this class must finish its static setup
        // before that table can be built.
        datas = Collections.unmodifiableMap(newMap);
    }

    /**
     * Each value stays empty until its setter runs. The setters take primitive longs, so a set
     * value can never be null.
     */
    public Optional<Long> freqLow = Optional.empty();
    public Optional<Long> freqHi = Optional.empty();
    public Optional<Long> samplingBw = Optional.empty();
    public Optional<Long> resolutionBw = Optional.empty();
    public Optional<Long> listenTime = Optional.empty();
    public Optional<Long> delayTime = Optional.empty();

    public Optional<Long> getDelayTime() {
        return this.delayTime;
    }

    public Optional<Long> getFreqHi() {
        return this.freqHi;
    }

    public Optional<Long> getFreqLow() {
        return this.freqLow;
    }

    public Optional<Long> getListenTime() {
        return this.listenTime;
    }

    public Optional<Long> getResolutionBw() {
        return this.resolutionBw;
    }

    public Optional<Long> getSamplingBw() {
        return this.samplingBw;
    }

    public void setDelayTime(final long delayTime) {
        // The setters store values without checking them, so nothing here enforces freqLow being
        // at most freqHi or any other range rule.
        this.delayTime = Optional.of(delayTime);
    }

    public void setFreqHi(final long freqHi) {
        this.freqHi = Optional.of(freqHi);
    }

    public void setFreqLow(final long freqLow) {
        this.freqLow = Optional.of(freqLow);
    }

    public void setListenTime(final long listenTime) {
        this.listenTime = Optional.of(listenTime);
    }

    public void setResolutionBw(final long resolutionBw) {
        this.resolutionBw = Optional.of(resolutionBw);
    }

    public void setSamplingBw(final long samplingBw) {
        this.samplingBw = Optional.of(samplingBw);
    }

    @Override
    public final String toString() {
        // The fields are appended in table order, freqLow through delayTime. Each call appends one
        // value and then the label of the next field, and the final call closes with "]".
        final StringBuilder sb = Support.newBuilder("CtrlConfigFrequencyRange [freqLow=");
        DeviceTypeNames.appendOptionalField(this.freqLow, sb, ", freqHi=");
        DeviceTypeNames.appendOptionalField(this.freqHi, sb, ", samplingBw=");
        DeviceTypeNames.appendOptionalField(this.samplingBw, sb, ", resolutionBw=");
        DeviceTypeNames.appendOptionalField(this.resolutionBw, sb, ", listenTime=");
        DeviceTypeNames.appendOptionalField(this.listenTime, sb, ", delayTime=");
        return DeviceTypeNames.appendOptionalToString(this.delayTime, sb, "]");
    }
}
