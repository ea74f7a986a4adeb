/*
 * A side-effect function that ConnectivityEventDispatcher builds for a history click. When it runs
 * against the current ConnectivityState, it ignores that state. It sends the clicked history to
 * the roaming-history store as a HistoryIntentMapper intent, so the selection happens in a second
 * store.
 */
package app.connectivity.intent;

import com.sellenia.analyzer.connectivity.ConnectivityClickEvent;

import app.util.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.RoamingHistory;

import app.transform.Transform;

import app.store2.StateStore;

import viewstate.ConnectivityState;

public final class RoamingHistoryEffect extends Lambda implements Function1 {
    public final ConnectivityEventDispatcher handler;
    public final ConnectivityClickEvent.HistoryClick event;

    public RoamingHistoryEffect(ConnectivityEventDispatcher connectivityHandler, ConnectivityClickEvent.HistoryClick historyClick) {
        super(1);
        this.handler = connectivityHandler;
        this.event = historyClick;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ConnectivityState) obj, "$this$sideEffect");
        StateStore store = this.handler.roamingHistoryStore;
        RoamingHistory roamingHistory = this.event.history;
        // The history carried by the click must be non-null; otherwise this throws before any
        // intent is pushed.
        Intrinsics.checkNotNullParameter(roamingHistory, "history");
        Transform intent = Utils.newBlockWrapper(new HistoryIntentMapper(roamingHistory));
        store.intents.onNext(intent);
        // Returns Unit because the side effect's only result is the push.
        return Unit.INSTANCE;
    }
}
