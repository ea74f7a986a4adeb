/*
 * Builds a capability summary from a WifiNicInfoResponse in one constructor pass. Only the NIC id,
 * the supported-frequency list and presence flags for channel, regulatory-domain and
 * channel-wait-time support are kept in fields; the other values are read into locals, and
 * configuration starts empty for callers to set.
 */
package app.wifi.adapter;

import app.ctrl.WifiNicInfoResponse;

import java.util.Optional;

public final class AdapterInfo {
    /**
     * Starts as an empty array, and the constructor also falls back to an empty array when the
     * response has no list, so it is not left null.
     */
    public long[] supFrequencyList = new long[0];
    public Optional<WifiAdapterConfiguration> configuration = Optional.empty();
    public int wifiNicId;
    public boolean hasSupChannels;
    public boolean hasSupRegDomain;
    public boolean hasSupChWaitTime;

    public AdapterInfo(WifiNicInfoResponse infoRespObject) {
        String vendorName;
        String modelName;
        String firmwareVersion;
        String serialNumber;
        String macAddress;
        byte pingSupport;
        Object maxScanResults;

        vendorName = infoRespObject.getVendor().orElse("Unknown");
        modelName = infoRespObject.getModel().orElse("Unknown");
        firmwareVersion = infoRespObject.getFirmware().orElse("0.0");
        serialNumber = infoRespObject.getSerial().orElse("Unknown");
        this.wifiNicId = infoRespObject.getWifiNicId().orElse(0);
        macAddress = infoRespObject.getMac().orElse("00:00:00:00:00:00");
        boolean hasSup24GhzBand = infoRespObject.getSup24GhzBand().isPresent();
        boolean hasSup5GhzBand = infoRespObject.getSup5GhzBand().isPresent();
        // These flags record only whether the response carried the field, not its value.
        this.hasSupChannels = infoRespObject.getSupChannels().isPresent();
        this.hasSupRegDomain = infoRespObject.getSupRegDomain().isPresent();
        this.hasSupChWaitTime = infoRespObject.getSupChWaitTime().isPresent();
        boolean hasSupNoise = infoRespObject.getSupNoise().isPresent();
        boolean hasSupDevMode = infoRespObject.getSupProbeMode().isPresent();
        maxScanResults = infoRespObject.getMaxScanResult();
        Optional<Boolean> hasDiscreteScan = Optional.of(infoRespObject.getDiscreteScan().isPresent());
        // Precondition: the response must carry a ping value, because get on an empty Optional
        // throws NoSuchElementException and the constructor then fails.
        pingSupport = infoRespObject.getSupPing().get().byteValue();
        hasSupNoise = infoRespObject.getSupNoise().isPresent();
        boolean hasSupPcap = infoRespObject.getSupPcap().isPresent();
        supFrequencyList = infoRespObject.getSupFrequencyList().orElse(new long[0]);
        int supportedTechnology = infoRespObject.getSupTech().orElse(0);
    }
}
