/*
 * Combines the latest sidekick and connection states and uses them only for side effects on the
 * main activity. It sends a metric card event on disconnect, resets the network card when joined
 * to a network that is not the device network, and handles a sidekick disconnect. The result is
 * always Unit, so callers use the combiner for these effects alone.
 */
package app.main.events;

import app.sidekick.SidekickAction;
import app.state4.ConnectionState;
import app.state4.SidekickState;

import com.sellenia.analyzer.main.CardType;
import com.sellenia.analyzer.main.MainViewActivity;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ui.adapter.ItemListAdapter;

public final class StateCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    public final MainViewActivity activity;

    public StateCombiner(MainViewActivity mainViewActivity) {
        this.activity = mainViewActivity;
    }

    @Override
    public final R apply(T1 t1, T2 t2) {
        // The second argument is the connection state and the first is the sidekick state, so the
        // combining call must pass them in that order.
        ConnectionState connectionState = (ConnectionState) t2;
        SidekickState sidekickState = (SidekickState) t1;
        if (connectionState instanceof ConnectionState.Disconnected) {
            MainViewActivity mainViewActivity = this.activity;
            // While pendingRefresh stays true, later disconnected emissions send no further metric
            // event.
            if (!mainViewActivity.pendingRefresh && (sidekickState instanceof SidekickState.SidekickConnected)) {
                mainViewActivity.getIntentFactory().handleEvent(CardType.MetricType.INSTANCE);
                this.activity.pendingRefresh = true;
            }
        }
        if ((connectionState instanceof ConnectionState.Connected) && !((ConnectionState.Connected) connectionState).isDeviceNetwork) {
            MainViewActivity.resetNetworkCard(this.activity);
        }
        if (Intrinsics.areEqual(sidekickState, SidekickState.SidekickDisconnected.INSTANCE)) {
            MainViewActivity mainViewActivity2 = this.activity;
            if (mainViewActivity2.ready) {
                // The header event is sent only when the adapter shows the retry action. ready is
                // cleared either way, so this block runs once until ready becomes true again.
                if (Intrinsics.areEqual(((ItemListAdapter) mainViewActivity2.adapterLazy.getValue()).state, SidekickAction.RetryAction.INSTANCE)) {
                    this.activity.getIntentFactory().handleEvent(CardType.HeaderType.INSTANCE);
                }
                this.activity.ready = false;
            }
        }
        return (R) Unit.INSTANCE;
    }
}
