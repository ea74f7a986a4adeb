/*
 * Merges the selected network state with the replayed one inside NetworkStateReplay's
 * combineLatest. When the SSIDs match, or the selected state carries the no-connection BSSID, the
 * replayed state is returned unchanged. Otherwise a new Network2 is built from the selected SSID
 * and BSSID, with false as its third argument.
 */
package app.spectrum;

import io.reactivex.rxjava3.functions.BiFunction;
import network.Network2;

public final class NetworkStateMerger<T1, T2, R> implements BiFunction<T1, T2, R> {
    // Keeps the replayed network unless the selected one is connected under another SSID.
    @Override
    public final R apply(final T1 o, final T2 o2) {
        we.o_2.b(o, "t1");
        we.o_2.b(o2, "t2");
        final Network2 network2 = (Network2) o;
        final Network2 network3 = (Network2) o2;
        final Network2 networkState2 = network3;
        final Network2 networkState3 = network2;
        Network2 networkState4;
        if (true != we.o_2.a(networkState3.ssid, networkState2.ssid)) {
            final String bssid = networkState3.bssid;
            final Network2 noConnection = Network2.NO_CONNECTION;
            if (true == we.o_2.a(bssid, noConnection.bssid)) {
                networkState4 = networkState2;
            }
            else if (true == we.o_2.a(networkState2.bssid, noConnection.bssid)) {
                final String bssid2 = networkState3.bssid;
                final String ssid = networkState3.ssid;
                networkState4 = new Network2(ssid, bssid2, false, 12);
            }
            else {
                final String ssid2 = networkState3.ssid;
                final String bssid3 = networkState3.bssid;
                final boolean active = networkState3.active;
                we.o_2.f(ssid2, "ssid");
                we.o_2.f(bssid3, "bssid");
                networkState4 = new Network2(ssid2, bssid3, false, active);
            }
        }
        else {
            networkState4 = networkState2;
        }
        return (R) networkState4;
    }
}
