/*
 * Configures one Wi-Fi interface with type 2 and subtype 16, answered by WifiNicConfigResponse
 * with subtype 17. Its twelve settings fall into three key groups: interface and scan settings
 * under 16 to 21, ping under 64 and 65, and packet capture under 80 to 83. Each value stays empty
 * until its setter runs. Only wifiNicId and enabled are registered with true.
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

public final class WifiNicConfig extends BaseMessage {
    public static final Map<Integer, EspData> datas;
    static {
        final HashMap<Integer, EspData> newMap = new HashMap<>();

        newMap.put(0, BaseMessage.idField);
        // Keys 16 and 17 open the config block here, as they do in SpecAnConfig for specAnId and
        // enabled.
        Support.putOption(3, "wifiNicId", true, newMap, 16);
        Support.putOption(1, "enabled", true, newMap, 17);
        // frequenciesList is the only array-valued entry in this table. It is stored as a
        // primitive long array and printed through AppUtils.longArrayToString.
        Support.putOption(10, "frequenciesList", false, newMap, 18);
        Support.putOption(2, "chWaitTime", false, newMap, 19);
        Support.putOption(12, "regDomain", false, newMap, 20);
        Support.putOption(1, "probeMode", false, newMap, 21);
        // The ping settings start at 64, which leaves a gap after 21 in the key numbers.
        Support.putOption(1, "ping", false, newMap, 64);
        Support.putOption(12, "pingHost", false, newMap, 65);
        // The four capture settings take consecutive keys 80 to 83.
        Support.putOption(1, "pcapEnable", false, newMap, 80);
        Support.putOption(3, "pcapStartDelay", false, newMap, 81);
        Support.putOption(3, "pcapDuration", false, newMap, 82);
        Support.putOption(12, "pcapFileNameSuffix", false, newMap, 83);
        datas = Collections.unmodifiableMap(newMap);
    }

    public Optional<Integer> wifiNicId = Optional.empty();
    public Optional<Byte> enabled = Optional.empty();
    /**
     * Holds the caller's long array itself, so writes to that array after setFrequenciesList
     * change this message.
     */
    public Optional<long[]> frequenciesList = Optional.empty();
    public Optional<Short> chWaitTime = Optional.empty();
    public Optional<String> regDomain = Optional.empty();
    public Optional<Byte> probeMode = Optional.empty();
    public Optional<Byte> ping = Optional.empty();
    public Optional<String> pingHost = Optional.empty();
    public Optional<Byte> pcapEnable = Optional.empty();
    public Optional<Integer> pcapStartDelay = Optional.empty();
    public Optional<Integer> pcapDuration = Optional.empty();
    public Optional<String> pcapFileNameSuffix = Optional.empty();

    public Optional<Short> getChWaitTime() {
        return this.chWaitTime;
    }

    @Override
    public Map<Integer, EspData> getDatas() {
        return datas;
    }

    public Optional<Byte> getEnabled() {
        return this.enabled;
    }

    public Optional<long[]> getFrequenciesList() {
        return this.frequenciesList;
    }

    public Optional<Integer> getPcapDuration() {
        return this.pcapDuration;
    }

    public Optional<Byte> getPcapEnable() {
        return this.pcapEnable;
    }

    public Optional<String> getPcapFileNameSuffix() {
        return this.pcapFileNameSuffix;
    }

    public Optional<Integer> getPcapStartDelay() {
        return this.pcapStartDelay;
    }

    public Optional<Byte> getPing() {
        return this.ping;
    }

    public Optional<String> getPingHost() {
        return this.pingHost;
    }

    public Optional<Byte> getProbeMode() {
        return this.probeMode;
    }

    public Optional<String> getRegDomain() {
        return this.regDomain;
    }

    @Override
    public int getSubtype() {
        // Subtype 16 for this request, with 17 for its reply.
        return 16;
    }

    @Override
    public int getType() {
        return 2;
    }

    public Optional<Integer> getWifiNicId() {
        return this.wifiNicId;
    }

    public void setChWaitTime(final short chWaitTime) {
        this.chWaitTime = Optional.of(chWaitTime);
    }

    public void setEnabled(final byte enabled) {
        this.enabled = Optional.of(enabled);
    }

    public void setFrequenciesList(final long[] frequenciesList) {
        // Stores the array reference without copying it. A null array makes Optional.of throw
        // NullPointerException.
        this.frequenciesList = Optional.of(frequenciesList);
    }

    public void setPcapDuration(final int pcapDuration) {
        this.pcapDuration = Optional.of(pcapDuration);
    }

    public void setPcapEnable(final byte pcapEnable) {
        this.pcapEnable = Optional.of(pcapEnable);
    }

    public void setPcapFileNameSuffix(final String pcapFileNameSuffix) {
        // None of the string setters accepts null (Optional.of throws), and none checks the
        // string's content.
        this.pcapFileNameSuffix = Optional.of(pcapFileNameSuffix);
    }

    public void setPcapStartDelay(final int pcapStartDelay) {
        // pcapStartDelay and pcapDuration take primitive ints, so their values cannot be null but
        // are not range-checked either.
        this.pcapStartDelay = Optional.of(pcapStartDelay);
    }

    public void setPing(final byte ping) {
        this.ping = Optional.of(ping);
    }

    public void setPingHost(final String pingHost) {
        this.pingHost = Optional.of(pingHost);
    }

    public void setProbeMode(final byte probeMode) {
        this.probeMode = Optional.of(probeMode);
    }

    public void setRegDomain(final String regDomain) {
        this.regDomain = Optional.of(regDomain);
    }

    public void setWifiNicId(final int wifiNicId) {
        this.wifiNicId = Optional.of(wifiNicId);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = Support.newBuilder("CtrlConfigWifiNicConfigObject [wifiNicId=");
        DeviceTypeNames.appendOptionalField(this.wifiNicId, sb, ", enabled=");
        DeviceTypeNames.appendOptionalField(this.enabled, sb, ", frequenciesList=");
        // frequenciesList bypasses appendOptionalField, so the ", chWaitTime=" label that would
        // normally be chained in is appended by hand on the next line.
        sb.append(AppUtils.longArrayToString(this.frequenciesList));
        sb.append(", chWaitTime=");
        // From here on the chain runs in table order: each call appends a value and the next
        // label, ending at pcapFileNameSuffix and "]".
        DeviceTypeNames.appendOptionalField(this.chWaitTime, sb, ", regDomain=");
        DeviceTypeNames.appendOptionalField(this.regDomain, sb, ", probeMode=");
        DeviceTypeNames.appendOptionalField(this.probeMode, sb, ", ping=");
        DeviceTypeNames.appendOptionalField(this.ping, sb, ", pingHost=");
        DeviceTypeNames.appendOptionalField(this.pingHost, sb, ", pcapEnable=");
        DeviceTypeNames.appendOptionalField(this.pcapEnable, sb, ", pcapStartDelay=");
        DeviceTypeNames.appendOptionalField(this.pcapStartDelay, sb, ", pcapDuration=");
        DeviceTypeNames.appendOptionalField(this.pcapDuration, sb, ", pcapFileNameSuffix=");
        return DeviceTypeNames.appendOptionalToString(this.pcapFileNameSuffix, sb, "]");
    }
}
