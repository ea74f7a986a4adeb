/*
 * A one-argument function that replaces any RoamingHistoryState with a Selected state carrying the
 * history captured at construction. RoamingHistoryEffect builds a new one for each history click.
 */
package app.connectivity.intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.RoamingHistory;

import viewstate.RoamingHistoryState;

public final class HistoryIntentMapper extends Lambda implements Function1 {
    public final RoamingHistory history;

    public HistoryIntentMapper(RoamingHistory roamingHistory) {
        super(1);
        this.history = roamingHistory;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((RoamingHistoryState) obj, "$this$intent");
        // Each call creates a new Selected that wraps the same captured history object.
        return new RoamingHistoryState.Selected(this.history);
    }
}
