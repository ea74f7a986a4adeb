/*
 * Singleton detail-state transform whose result is always AccessPointDetailState.Closed.INSTANCE.
 * It reads nothing from the state it receives and has no fields, so the one shared instance can be
 * reused.
 */
package app.accesspoint.nav;

import app.accesspoint.state.AccessPointDetailState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissIntentFactory extends Lambda<AccessPointDetailState.Closed> implements Function1<AccessPointDetailState, AccessPointDetailState.Closed> {
    public static final DismissIntentFactory INSTANCE = new DismissIntentFactory();

    public DismissIntentFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccessPointDetailState.Closed invoke(AccessPointDetailState state) {
        // A null receiver throws here before the constant is returned.
        Intrinsics.checkNotNullParameter(state, "$this$intent");
        return AccessPointDetailState.Closed.INSTANCE;
    }
}
