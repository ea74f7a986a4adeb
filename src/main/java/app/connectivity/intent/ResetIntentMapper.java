/*
 * A shared function that maps any non-null RoamingHistoryState to the Cleared singleton.
 * RoamingHistoryClearHandler wraps it to reset the roaming-history store.
 */
package app.connectivity.intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewstate.RoamingHistoryState;

public final class ResetIntentMapper extends Lambda implements Function1 {
    public static final ResetIntentMapper INSTANCE = new ResetIntentMapper();

    public ResetIntentMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here instead of producing Cleared.
        Intrinsics.checkNotNullParameter((RoamingHistoryState) obj, "$this$intent");
        return RoamingHistoryState.Cleared.INSTANCE;
    }
}
