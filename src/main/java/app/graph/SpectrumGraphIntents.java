package app.graph;

import app.device.intent.ShowDefaultIntent;
import app.state6.LoginStore;
import app.util.Utils;
import com.sellenia.analyzer.spectrum.SpectrumGraphViewEvent;
import ui.adapter.ItemListAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the spectrum graph screen: turns its view events into intents of the spectrum
 * graph store and of the device status store.
 */
public final class SpectrumGraphIntents {
    public final LoginStore spectrumGraphModelStore;
    public final ItemListAdapter deviceStatusModelStore;

    public SpectrumGraphIntents(LoginStore spectrumGraphModelStore, ItemListAdapter deviceStatusModelStore) {
        Intrinsics.checkNotNullParameter(spectrumGraphModelStore, "spectrumGraphModelStore");
        Intrinsics.checkNotNullParameter(deviceStatusModelStore, "deviceStatusModelStore");
        this.spectrumGraphModelStore = spectrumGraphModelStore;
        this.deviceStatusModelStore = deviceStatusModelStore;
    }

    /**
     * Back closes the graph (its band state becomes Inactive); the Sidekick button opens the device
     * status. A band click changes nothing here, the view switches the band itself.
     */
    public final void onEvent(SpectrumGraphViewEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == SpectrumGraphViewEvent.BackButtonClick.INSTANCE) {
            this.spectrumGraphModelStore.intents.onNext(Utils.newBlockWrapper(GraphCloseIntent.INSTANCE));
        } else if (event == SpectrumGraphViewEvent.SidekickClick.INSTANCE) {
            this.deviceStatusModelStore.intents.onNext(Utils.wrapIntent(ShowDefaultIntent.INSTANCE));
        }
    }
}
