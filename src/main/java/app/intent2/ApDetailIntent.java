/*
 * Kotlin one-argument function that ignores the current ConnectionState apart from a null check.
 * It returns a Connected state built from the captured Network2's ssid, bssid and connected
 * fields. A non-ConnectionState argument fails the cast.
 */
package app.intent2;

import network.Network2;
import app.state4.ConnectionState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApDetailIntent extends Lambda implements Function1 {
    public final Network2 apDetails;

    public ApDetailIntent(Network2 network2) {
        super(1);
        this.apDetails = network2;
    }

    @Override
    public final Object invoke(Object obj) {
        ConnectionState intent = (ConnectionState) obj;
        Intrinsics.checkNotNullParameter(intent, "$this$intent");
        Network2 network2 = this.apDetails;
        return new ConnectionState.Connected(network2.ssid, network2.bssid, network2.connected);
    }
}
