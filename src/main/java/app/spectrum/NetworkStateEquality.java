/*
 * Shared stateless test used by NetworkStateReplay's distinctUntilChanged: two network states
 * count as the same when bssid and connected both match, so a change in ssid or active alone is
 * not passed on.
 */
package app.spectrum;

import io.reactivex.rxjava3.functions.BiPredicate;
import network.Network2;

public final class NetworkStateEquality<T1, T2> implements BiPredicate {
    public static final NetworkStateEquality INSTANCE;

    static {
        INSTANCE = new NetworkStateEquality();
    }

    @Override
    public final boolean test(final Object o, final Object o2) {
        final Network2 network2 = (Network2) o;
        final Network2 network3 = (Network2) o2;
        we.o_2.f(network2, "prev");
        we.o_2.f(network3, "new");
        return we.o_2.a(network2.bssid, network3.bssid) && network2.connected == network3.connected;
    }
}
