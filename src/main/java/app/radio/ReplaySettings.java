/*
 * Holds the replay storage modes for access point, spectrum, network and ping data, mapped to JSON
 * keys by Gson's SerializedName annotations. Only the network mode has a getter here.
 */
package app.radio;

import com.google.gson.annotations.SerializedName;
import storage.StorageMode;

public final class ReplaySettings {
    @SerializedName("ap_replay")
    private StorageMode apReplay;
    @SerializedName("spectrum_replay")
    private StorageMode spectrumReplay;
    @SerializedName("network_replay")
    private StorageMode networkReplay;
    @SerializedName("ping_replay")
    private StorageMode pingReplay;

    public ReplaySettings() {
        // All four modes start as Disabled, and that value stays for any key missing from JSON
        // that Gson fills through this constructor.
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
