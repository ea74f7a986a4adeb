package app.intent2;

import app.state4.PingState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared function that sets any PingState to PingIdle and reads the previous state only for a null
 * check. INSTANCE can be reused because the lambda captures nothing.
 */
public final class EmptyConnectivityIntent extends Lambda implements Function1 {
    public static final EmptyConnectivityIntent INSTANCE = new EmptyConnectivityIntent();

    public EmptyConnectivityIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PingState intent = (PingState) obj;
        Intrinsics.checkNotNullParameter(intent, "$this$intent");
        return PingState.PingIdle.INSTANCE;
    }
}
