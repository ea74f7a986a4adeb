/*
 * Collapses the access-point list. invoke returns the Collapsed singleton for any list state, and
 * AccessPointEventHandler pushes it when a NoneClick arrives. INSTANCE and instance alias the same
 * object.
 */
package app.accesspoint.nav;

import app.accesspoint.state.AccessPointListState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateUpFactory extends Lambda<AccessPointListState.Collapsed> implements Function1<AccessPointListState, AccessPointListState.Collapsed> {
    public static final NavigateUpFactory INSTANCE = new NavigateUpFactory();
    public static final NavigateUpFactory instance = INSTANCE;

    public NavigateUpFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccessPointListState.Collapsed invoke(AccessPointListState state) {
        // The argument must be non-null even though the state itself is not read.
        Intrinsics.checkNotNullParameter(state, "$this$intent");
        return AccessPointListState.Collapsed.INSTANCE;
    }
}
