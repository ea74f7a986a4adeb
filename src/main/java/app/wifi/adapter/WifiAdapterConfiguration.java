/*
 * Mutable holder for Wi-Fi adapter settings: one Boolean enable flag and nine Optional fields that
 * all start empty, plus a toString that prints each field in declaration order.
 */
package app.wifi.adapter;

import app.regulatory.RegulatoryDomain;

import java.util.Optional;

public final class WifiAdapterConfiguration {
    /**
     * Unlike the other fields this has no default, so it is null until set and toString prints it
     * as null.
     */
    public Boolean enabled;
    /**
     * The array sits inside the Optional, so toString shows the array's type-and-hash form rather
     * than its elements.
     */
    public Optional<Long[]> scanFrequencies = Optional.empty();
    public Optional<Integer[]> scanChannels = Optional.empty();
    public Optional<Short> channelWaitTime = Optional.empty();
    public Optional<RegulatoryDomain> regulatoryDomain = Optional.empty();
    public Optional<Boolean> enableProbeMode = Optional.empty();
    public Optional<Boolean> includeNoiseSpectrum = Optional.empty();
    public Optional<Boolean> enablePingMode = Optional.empty();
    public Optional<String> pingHost = Optional.empty();
    public Optional<Boolean> enablePacketCapture = Optional.empty();

    @Override
    public String toString() {
        // Output for a fresh instance: WifiAdapterConfiguration(enabled=null,
        // scanFrequencies=Optional.empty, ..., enablePacketCapture=Optional.empty); present values
        // show as Optional[value].
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("WifiAdapterConfiguration(enabled=");
        stringBuilder.append(this.enabled);
        stringBuilder.append(", scanFrequencies=");
        stringBuilder.append(this.scanFrequencies);
        stringBuilder.append(", scanChannels=");
        stringBuilder.append(this.scanChannels);
        stringBuilder.append(", channelWaitTime=");
        stringBuilder.append(this.channelWaitTime);
        stringBuilder.append(", regulatoryDomain=");
        stringBuilder.append(this.regulatoryDomain);
        stringBuilder.append(", enableProbeMode=");
        stringBuilder.append(this.enableProbeMode);
        stringBuilder.append(", includeNoiseSpectrum=");
        stringBuilder.append(this.includeNoiseSpectrum);
        stringBuilder.append(", enablePingMode=");
        stringBuilder.append(this.enablePingMode);
        stringBuilder.append(", pingHost=");
        stringBuilder.append(this.pingHost);
        stringBuilder.append(", enablePacketCapture=");
        stringBuilder.append(this.enablePacketCapture);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
