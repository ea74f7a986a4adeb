/*
 * An RxJava consumer of network updates. For a connected network other than Network2.EMPTY, it
 * logs the SSID and BSSID and starts a ping task if none is running. Otherwise it sets the ping
 * builder's cancelled flag and pushes EmptyConnectivityIntent to the ping data store.
 */
package app.main.intent;

import app.replay.PingBuilder;
import app.replay.PingTask;
import app.util.Utils;
import io.reactivex.rxjava3.functions.Consumer;
import network.Network2;
import app.spectrum.PingDependencies;
import app.intent2.EmptyConnectivityIntent;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Objects;

public final class NetworkStatusConsumer<T> implements Consumer {
    private final MainViewModel store;

    public NetworkStatusConsumer(final MainViewModel store) {
        this.store = store;
    }

    @Override
    public void accept(Object o) throws UnknownHostException {
        Network2 network = (Network2) o;
        if (!Objects.equals(network, Network2.EMPTY) && network.connected) {
            this.store.appLogger.log("MainViewIntentFactory",
                    "buildPassiveDataConnectionIntent: User Network: " + network.ssid + ' ' + network.bssid);
            PingBuilder pingBuilder = this.store.pingProvider.pingBuilder;
            // The host comes from the system property analyzer.ping.host and defaults to 8.8.8.8.
            // It is resolved on every accepted update. A failed lookup throws UnknownHostException
            // out of accept, which ends the stream with an error.
            InetAddress address = InetAddress.getByName(System.getProperty("analyzer.ping.host", "8.8.8.8"));
            // only start a ping when none is running
            if (!pingBuilder.pinging) {
                pingBuilder.executor.execute(new PingTask(pingBuilder, address));
            }
        } else {
            // This branch covers both the EMPTY network and a known network that is not connected.
            PingDependencies pingProvider = this.store.pingProvider;
            pingProvider.pingBuilder.cancelled = true;
            pingProvider.pingDataIntentFactory.pingDataModelStore.intents.onNext(Utils.wrapIntent(EmptyConnectivityIntent.INSTANCE));
        }
    }
}
