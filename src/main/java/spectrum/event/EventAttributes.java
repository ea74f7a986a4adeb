/*
 * Holds the optional measured attributes of a detected interference event, and each field stays
 * empty until its setter runs. DATA is a fixed table from numeric field keys to EspData entries
 * built with Support.putOption. InterferenceEvent nests this table under its own key 35, so the
 * attributes travel as one sub-message. Setters wrap plain values in Optional, and
 * setModulationType first turns a numeric code into a ModulationType. toString prints every field
 * in ascending key order.
 */
package spectrum.event;

import app.config.Support;

import app.protocol.EspData;

import app.spectrum.AppUtils;

import signal.types.ModulationType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class EventAttributes {

    /**
     * Every field starts as Optional.empty rather than null, so readers use isPresent or orElse;
     * the declaration order here differs from the key order used by DATA and toString.
     */
    public Optional<Integer> centerFreqHI = Optional.empty();
    public Optional<Integer> centerFreqLO = Optional.empty();
    public Optional<Integer> chirpRate = Optional.empty();
    public Optional<Integer> networkId = Optional.empty();
    public Optional<Integer[]> centerFreqAr = Optional.empty();
    public Optional<long[]> freqHopperAr = Optional.empty();
    public Optional<Integer> centerFreq = Optional.empty();
    public Optional<Integer> bandwidth = Optional.empty();
    public Optional<Integer> duration = Optional.empty();
    public Optional<Integer> clockError = Optional.empty();
    public Optional<Integer> power = Optional.empty();
    public Optional<Integer> duty = Optional.empty();
    public Optional<Integer> pps = Optional.empty();
    public Optional<Integer> networkAddress = Optional.empty();
    public Optional<Integer[]> freqDev = Optional.empty();
    public Optional<Integer> symbolRate = Optional.empty();
    public Optional<Integer> bitsPerSymbol = Optional.empty();
    public Optional<Integer> peakToAverage = Optional.empty();
    public Optional<ModulationType> modulationType = Optional.empty();
    public Optional<Integer> pulsePeriod = Optional.empty();
    public Optional<Integer> phaseOffset = Optional.empty();
    public Optional<Long> deviceAddress = Optional.empty();
    public Optional<Integer> transmitGroup = Optional.empty();

    public static final Map<Integer, EspData> DATA;
    static {
        // Keys run from 0 to 26, and 7, 12, 17 and 25 are unused. The first argument tracks the
        // field's type in this class: 3 for int-valued fields, 4 for the long deviceAddress, 9 for
        // the Integer arrays and 10 for the long array. Every entry passes false as the third
        // argument.
        HashMap<Integer, EspData> map = new HashMap<>();
        Support.putOption(3, "centerFreq", false, map, 0);
        Support.putOption(3, "bandwidth", false, map, 1);
        Support.putOption(3, "duration", false, map, 2);
        Support.putOption(3, "clockError", false, map, 3);
        Support.putOption(3, "power", false, map, 4);
        Support.putOption(3, "duty", false, map, 5);
        Support.putOption(3, "pps", false, map, 6);
        Support.putOption(3, "networkAddress", false, map, 8);
        Support.putOption(9, "freqDev", false, map, 9);
        Support.putOption(3, "symbolRate", false, map, 10);
        Support.putOption(3, "bitsPerSymbol", false, map, 11);
        Support.putOption(3, "peakToAverage", false, map, 13);
        // modulationType is registered with kind 3 like the int fields, matching
        // setModulationType, which takes an int code.
        Support.putOption(3, "modulationType", false, map, 14);
        Support.putOption(3, "pulsePeriod", false, map, 15);
        Support.putOption(3, "phaseOffset", false, map, 16);
        Support.putOption(4, "deviceAddress", false, map, 18);
        Support.putOption(3, "transmitGroup", false, map, 19);
        Support.putOption(3, "centerFreqLO", false, map, 20);
        Support.putOption(3, "centerFreqHI", false, map, 21);
        Support.putOption(3, "chirpRate", false, map, 22);
        Support.putOption(3, "networkId", false, map, 23);
        Support.putOption(9, "centerFreqAr", false, map, 24);
        Support.putOption(10, "freqHopperAr", false, map, 26);
        // The map is wrapped as unmodifiable, so any put or remove on DATA after class loading
        // throws UnsupportedOperationException.
        DATA = Collections.unmodifiableMap(map);
    }


    /**
     * Static accessor for the table; InterferenceEvent passes it into its EspData entry for key
     * 35.
     */
    public static Map<Integer, EspData> getDATA() {
        return DATA;
    }

    /**
     * Getters return the stored Optional itself, so an attribute that was never set reads as
     * Optional.empty.
     */
    public Optional<Integer> getBandwidth() {
        return this.bandwidth;
    }

    public Optional<Integer> getBitsPerSymbol() {
        return this.bitsPerSymbol;
    }

    public Optional<Integer> getCenterFreq() {
        return this.centerFreq;
    }

    public Optional<Integer[]> getCenterFreqAr() {
        return this.centerFreqAr;
    }

    public Optional<Integer> getCenterFreqHI() {
        return this.centerFreqHI;
    }

    public Optional<Integer> getCenterFreqLO() {
        return this.centerFreqLO;
    }

    public Optional<Integer> getChirpRate() {
        return this.chirpRate;
    }

    public Optional<Integer> getClockError() {
        return this.clockError;
    }

    public Optional<Long> getDeviceAddress() {
        return this.deviceAddress;
    }

    public Optional<Integer> getDuration() {
        return this.duration;
    }

    public Optional<Integer> getDuty() {
        return this.duty;
    }

    public Optional<Integer[]> getFreqDev() {
        return this.freqDev;
    }

    public Optional<long[]> getFreqHopperAr() {
        return this.freqHopperAr;
    }

    public Optional<ModulationType> getModulationType() {
        return this.modulationType;
    }

    public Optional<Integer> getNetworkAddress() {
        return this.networkAddress;
    }

    public Optional<Integer> getNetworkId() {
        return this.networkId;
    }

    public Optional<Integer> getPeakToAverage() {
        return this.peakToAverage;
    }

    public Optional<Integer> getPhaseOffset() {
        return this.phaseOffset;
    }

    public Optional<Integer> getPower() {
        return this.power;
    }

    public Optional<Integer> getPps() {
        return this.pps;
    }

    public Optional<Integer> getPulsePeriod() {
        return this.pulsePeriod;
    }

    public Optional<Integer> getSymbolRate() {
        return this.symbolRate;
    }

    public Optional<Integer> getTransmitGroup() {
        return this.transmitGroup;
    }

    /**
     * Each setter boxes its argument with Optional.of and replaces any earlier value; no method
     * here clears a field back to empty.
     */
    public void setBandwidth(int v) {
        this.bandwidth = Optional.of(v);
    }

    public void setBitsPerSymbol(int v) {
        this.bitsPerSymbol = Optional.of(v);
    }

    public void setCenterFreq(int v) {
        this.centerFreq = Optional.of(v);
    }

    /**
     * Optional.of keeps the caller's array rather than a copy, so later changes to that array show
     * through this field; a null array throws NullPointerException. setFreqDev and setFreqHopperAr
     * behave the same way.
     */
    public void setCenterFreqAr(Integer[] v) {
        this.centerFreqAr = Optional.of(v);
    }

    public void setCenterFreqHI(int v) {
        this.centerFreqHI = Optional.of(v);
    }

    public void setCenterFreqLO(int v) {
        this.centerFreqLO = Optional.of(v);
    }

    public void setChirpRate(int v) {
        this.chirpRate = Optional.of(v);
    }

    public void setClockError(int v) {
        this.clockError = Optional.of(v);
    }

    public void setDeviceAddress(long v) {
        this.deviceAddress = Optional.of(v);
    }

    public void setDuration(int v) {
        this.duration = Optional.of(v);
    }

    public void setDuty(int v) {
        this.duty = Optional.of(v);
    }

    public void setFreqDev(Integer[] v) {
        this.freqDev = Optional.of(v);
    }

    public void setFreqHopperAr(long[] v) {
        this.freqHopperAr = Optional.of(v);
    }

    /**
     * Codes 3 and 5 both give VIDEO_NTSC, and 4 and 6 both give VIDEO_PAL. Any code outside 1 to
     * 13, including 0 or a negative value, gives UNKNOWN, so the field is always present after
     * this call. Example: setModulationType(6) stores Optional[VIDEO_PAL].
     */
    public void setModulationType(int v) {
        ModulationType val;
        switch (v) {
            case 1:
                val = ModulationType.TONE;
                break;
            case 2:
                val = ModulationType.VIDEO_GENERIC;
                break;
            case 3:
            case 5:
                val = ModulationType.VIDEO_NTSC;
                break;
            case 4:
            case 6:
                val = ModulationType.VIDEO_PAL;
                break;
            case 7:
                val = ModulationType.FM;
                break;
            case 8:
                val = ModulationType.FSK;
                break;
            case 9:
                val = ModulationType.OFDM;
                break;
            case 10:
                val = ModulationType.CHIRP;
                break;
            case 11:
                val = ModulationType.AM;
                break;
            case 12:
                val = ModulationType.QAM;
                break;
            case 13:
                val = ModulationType.PSK;
                break;
            default:
                val = ModulationType.UNKNOWN;
                break;
        }
        this.modulationType = Optional.of(val);
    }

    public void setNetworkAddress(int v) {
        this.networkAddress = Optional.of(v);
    }

    public void setNetworkId(int v) {
        this.networkId = Optional.of(v);
    }

    public void setPeakToAverage(int v) {
        this.peakToAverage = Optional.of(v);
    }

    public void setPhaseOffset(int v) {
        this.phaseOffset = Optional.of(v);
    }

    public void setPower(int v) {
        this.power = Optional.of(v);
    }

    public void setPps(int v) {
        this.pps = Optional.of(v);
    }

    public void setPulsePeriod(int v) {
        this.pulsePeriod = Optional.of(v);
    }

    public void setSymbolRate(int v) {
        this.symbolRate = Optional.of(v);
    }

    public void setTransmitGroup(int v) {
        this.transmitGroup = Optional.of(v);
    }
    @Override
    public final String toString() {
        // Each appendOptionalField call prints one value and then the label of the following
        // field, so the label text runs one field ahead. For example, after setBandwidth(20) the
        // output holds the formatted bandwidth followed by ", duration=". Reordering fields means
        // moving both the value and its suffix.
        StringBuilder sb = new StringBuilder();

        sb.append("EventAttributes{centerFreq=");
        DeviceTypeNames.appendOptionalField(this.centerFreq, sb, ", bandwidth=");
        DeviceTypeNames.appendOptionalField(this.bandwidth, sb, ", duration=");
        DeviceTypeNames.appendOptionalField(this.duration, sb, ", clockError=");
        DeviceTypeNames.appendOptionalField(this.clockError, sb, ", power=");
        DeviceTypeNames.appendOptionalField(this.power, sb, ", duty=");
        DeviceTypeNames.appendOptionalField(this.duty, sb, ", pps=");
        DeviceTypeNames.appendOptionalField(this.pps, sb, ", networkAddress=");
        DeviceTypeNames.appendOptionalField(this.networkAddress, sb, ", freqDev=");

        // Array fields go through formatOptionalArray instead of the shared helper, so the label
        // for the next field is appended by hand.
        sb.append(AppUtils.formatOptionalArray(this.freqDev));
        sb.append(", symbolRate=");

        DeviceTypeNames.appendOptionalField(this.symbolRate, sb, ", bitsPerSymbol=");
        DeviceTypeNames.appendOptionalField(this.bitsPerSymbol, sb, ", peakToAverage=");
        DeviceTypeNames.appendOptionalField(this.peakToAverage, sb, ", modulationType=");
        // Appended through Optional's own toString, giving text such as Optional[FM] or
        // Optional.empty rather than the formatOptional style.
        sb.append(this.modulationType);
        sb.append(", pulsePeriod=");

        DeviceTypeNames.appendOptionalField(this.pulsePeriod, sb, ", phaseOffset=");
        DeviceTypeNames.appendOptionalField(this.phaseOffset, sb, ", deviceAddress=");
        DeviceTypeNames.appendOptionalField(this.deviceAddress, sb, ", transmitGroup=");
        DeviceTypeNames.appendOptionalField(this.transmitGroup, sb, ", centerFreqLO=");
        DeviceTypeNames.appendOptionalField(this.centerFreqLO, sb, ", centerFreqHI=");
        DeviceTypeNames.appendOptionalField(this.centerFreqHI, sb, ", chirpRate=");
        DeviceTypeNames.appendOptionalField(this.chirpRate, sb, ", networkId=");
        DeviceTypeNames.appendOptionalField(this.networkId, sb, ", centerFreqAr=");

        sb.append(AppUtils.formatOptionalArray(this.centerFreqAr));
        sb.append(", freqHopperAr=");
        // The long[] field has its own formatter, and the closing brace follows the last field
        // with no trailing label.
        sb.append(AppUtils.formatOptionalLongArray(this.freqHopperAr));
        sb.append('}');

        return sb.toString();
    }
}
