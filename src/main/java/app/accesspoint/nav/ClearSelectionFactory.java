/*
 * Detail-state transform that closes the detail view. invoke disregards the current state and
 * answers with the Closed singleton, so applying it twice has the same effect as applying it once.
 */
package app.accesspoint.nav;

import app.accesspoint.state.AccessPointDetailState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearSelectionFactory extends Lambda<AccessPointDetailState.Closed> implements Function1<AccessPointDetailState, AccessPointDetailState.Closed> {
    public static final ClearSelectionFactory INSTANCE = new ClearSelectionFactory();

    public ClearSelectionFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccessPointDetailState.Closed invoke(AccessPointDetailState state) {
        // Null input is rejected here even though the value is otherwise unused.
        Intrinsics.checkNotNullParameter(state, "$this$intent");
        return AccessPointDetailState.Closed.INSTANCE;
    }
}
