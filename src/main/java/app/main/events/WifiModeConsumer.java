/*
 * Mirrors the Wi-Fi connection state into the adapter's hasWifiData flag, which
 * CardVisibilityFilter requires for connectivity card clicks.
 */
package app.main.events;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.rxjava3.functions.Consumer;
import app.state4.ConnectionState;

public final class WifiModeConsumer<T> implements Consumer {
    public final StreamCardAdapter adapter;

    public WifiModeConsumer(StreamCardAdapter streamCardAdapter) {
        this.adapter = streamCardAdapter;
    }

    @Override
    public final void accept(Object obj) {
        boolean z10;
        ConnectionState connectionState = (ConnectionState) obj;
        Intrinsics.checkNotNullParameter(connectionState, "it");
        StreamCardAdapter streamCardAdapter = this.adapter;
        // Connected maps to true and Disconnected to false. Any other ConnectionState subtype
        // throws NoWhenBranchMatchedException and leaves the flag unchanged.
        if (connectionState instanceof ConnectionState.Connected) {
            z10 = true;
        } else if (connectionState instanceof ConnectionState.Disconnected) {
            z10 = false;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        streamCardAdapter.hasWifiData = z10;
    }
}
