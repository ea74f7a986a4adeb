package app.radio;

import serialization.Replay;
import storage.StorageMode;

public final class ReplaySettings {
    @Replay("ap_replay")
    private StorageMode apReplay;
    @Replay("spectrum_replay")
    private StorageMode spectrumReplay;
    @Replay("network_replay")
    private StorageMode networkReplay;
    @Replay("ping_replay")
    private StorageMode pingReplay;

    /**
     * Every replay mode starts as Disabled, so a field that is never set elsewhere stays Disabled.
     */
    public ReplaySettings() {
        StorageMode storageMode = StorageMode.Disabled;
        this.apReplay = storageMode;
        this.spectrumReplay = storageMode;
        this.networkReplay = storageMode;
        this.pingReplay = storageMode;
    }

    public final StorageMode getNetworkReplay() {
        return this.networkReplay;
    }
}
