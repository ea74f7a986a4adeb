/*
 * Holds one shared function that ignores its ConnectivityState argument and returns the Stopped
 * state. ConnectivityEventDispatcher wraps it for a back click.
 */
package app.connectivity.intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewstate.ConnectivityState;

public final class StopIntentMapper extends Lambda implements Function1 {
    public static final StopIntentMapper INSTANCE = new StopIntentMapper();

    public StopIntentMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here, before Stopped is returned.
        Intrinsics.checkNotNullParameter((ConnectivityState) obj, "$this$intent");
        return ConnectivityState.Stopped.INSTANCE;
    }
}
