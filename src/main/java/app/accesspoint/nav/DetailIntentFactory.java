/*
 * Opens the detail view with values fixed at construction, replacing whatever detail state is
 * current.
 */
package app.accesspoint.nav;

import app.accesspoint.state.AccessPointDetailState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailIntentFactory extends Lambda<AccessPointDetailState.Open> implements Function1<AccessPointDetailState, AccessPointDetailState.Open> {
    public final String title;
    public final int pageIndex;
    public final boolean titleIsLink;

    public DetailIntentFactory(String title, int pageIndex, boolean titleIsLink) {
        super(1);
        this.title = title;
        this.pageIndex = pageIndex;
        this.titleIsLink = titleIsLink;
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccessPointDetailState.Open invoke(AccessPointDetailState state) {
        Intrinsics.checkNotNullParameter(state, "$this$intent");
        // Open takes its arguments in a different order from this constructor: title, titleIsLink,
        // a third flag that is always false here, then pageIndex. Swapping titleIsLink and
        // pageIndex is caught only because their types differ.
        return new AccessPointDetailState.Open(this.title, this.titleIsLink, false, this.pageIndex);
    }
}
