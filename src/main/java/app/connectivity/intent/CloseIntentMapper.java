/*
 * Holds one shared function that ignores its ConnectivityState argument and returns the Closed
 * state. The class has no fields, so every caller can reuse the INSTANCE singleton.
 */
package app.connectivity.intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewstate.ConnectivityState;

public final class CloseIntentMapper extends Lambda implements Function1 {
    public static final CloseIntentMapper INSTANCE = new CloseIntentMapper();

    public CloseIntentMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here, before Closed is returned.
        Intrinsics.checkNotNullParameter((ConnectivityState) obj, "$this$intent");
        return ConnectivityState.Closed.INSTANCE;
    }
}
