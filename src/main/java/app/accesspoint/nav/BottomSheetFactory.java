/*
 * Stateless list-state transform that returns the shared Expanded singleton whatever the current
 * list state is. INSTANCE and instance name the same object.
 */
package app.accesspoint.nav;

import app.accesspoint.state.AccessPointListState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetFactory extends Lambda<AccessPointListState.Expanded> implements Function1<AccessPointListState, AccessPointListState.Expanded> {
    public static final BottomSheetFactory INSTANCE = new BottomSheetFactory();
    public static final BottomSheetFactory instance = INSTANCE;

    public BottomSheetFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccessPointListState.Expanded invoke(AccessPointListState state) {
        // The argument is only checked for null, which throws on null; its value never affects the
        // result.
        Intrinsics.checkNotNullParameter(state, "$this$intent");
        return AccessPointListState.Expanded.INSTANCE;
    }
}
