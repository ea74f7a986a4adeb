package app.intent2;

import app.state4.RoamingState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless function that returns RoamingState.Idle for any input state. DataModelDispatcher
 * chooses it for type 3 when the roaming list is empty, and ScanListIntent otherwise.
 */
public final class EmptyStateIntent extends Lambda implements Function1 {
    public static final EmptyStateIntent INSTANCE = new EmptyStateIntent();

    public EmptyStateIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RoamingState intent = (RoamingState) obj;
        Intrinsics.checkNotNullParameter(intent, "$this$intent");
        return RoamingState.Idle.INSTANCE;
    }
}
