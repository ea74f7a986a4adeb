/*
 * Passes device connection callbacks to the connectivity provider. onConnected reports true and
 * onDisconnected reports false through updateConnectivity. The disconnect reason is ignored, so
 * every cause is handled alike.
 */
package app.spectrum;

import com.sellenia.analyzer.provider.SidekickConnectivityProvider;

import device.DisconnectReason;
import device.StateListener;

public final class SidekickConnectionListener implements StateListener {

    public final SidekickConnectivityProvider connectivityProvider;

    public SidekickConnectionListener(SidekickConnectivityProvider provider) {
        this.connectivityProvider = provider;
    }

    @Override
    public final void onConnected() {
        this.connectivityProvider.updateConnectivity(true);
    }

    @Override
    public final void onDisconnected(DisconnectReason reason) {
        this.connectivityProvider.updateConnectivity(false);
    }

}
