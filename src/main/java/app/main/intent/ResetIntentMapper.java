/*
 * A stateless function that ignores its argument and returns ConnectState.Disconnected.INSTANCE.
 * The shared INSTANCE can be reused freely.
 */
package app.main.intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.stream.ConnectState;

public final class ResetIntentMapper extends Lambda implements Function1 {
    public static final ResetIntentMapper INSTANCE = new ResetIntentMapper();

    public ResetIntentMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return ConnectState.Disconnected.INSTANCE;
    }
}
