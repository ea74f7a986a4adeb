/*
 * Produces a detail state one page back. It ignores its argument and builds the result from the
 * Open state captured at construction.
 */
package app.accesspoint.nav;

import app.accesspoint.state.AccessPointDetailState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessPointCopyFactory extends Lambda<AccessPointDetailState.Open> implements Function1<AccessPointDetailState, AccessPointDetailState.Open> {
    public final AccessPointDetailState.Open $state;

    public AccessPointCopyFactory(AccessPointDetailState.Open state) {
        super(1);
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccessPointDetailState.Open invoke(AccessPointDetailState detailState) {
        Intrinsics.checkNotNullParameter(detailState, "$this$intent");
        // The captured state is the base, not the incoming one, so changes made after construction
        // are not carried over. A pageIndex of 3 becomes 2, and 0 becomes -1 because no floor is
        // applied.
        AccessPointDetailState.Open open = this.$state;
        // copy of the state with the page index lowered by one
        return AccessPointDetailState.Open.copy$default(open, false, open.pageIndex - 1, 7);
    }
}
