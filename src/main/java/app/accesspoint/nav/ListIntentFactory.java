/*
 * Maps any detail state, not a list state, to the Closed detail singleton. INSTANCE and instance
 * refer to one shared object with no fields.
 */
package app.accesspoint.nav;

import app.accesspoint.state.AccessPointDetailState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListIntentFactory extends Lambda<AccessPointDetailState.Closed> implements Function1<AccessPointDetailState, AccessPointDetailState.Closed> {
    public static final ListIntentFactory INSTANCE = new ListIntentFactory();
    public static final ListIntentFactory instance = INSTANCE;

    public ListIntentFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccessPointDetailState.Closed invoke(AccessPointDetailState state) {
        // Only this null check touches the argument.
        Intrinsics.checkNotNullParameter(state, "$this$intent");
        return AccessPointDetailState.Closed.INSTANCE;
    }
}
