/*
 * On a GroupedRadiosState.Idle value, resets the activity's channel and sidekick data and pushes
 * the rebuilt card list to the adapter.
 */
package app.main.events;

import kotlin.jvm.internal.Intrinsics;
import com.sellenia.analyzer.main.MainViewActivity;
import io.reactivex.rxjava3.functions.Consumer;
import app.state4.GroupedRadiosState;
import viewevents.ViewEventsKt;

public final class RefreshConsumer<T> implements Consumer {
    public final MainViewActivity activity;

    public RefreshConsumer(MainViewActivity mainViewActivity) {
        this.activity = mainViewActivity;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((GroupedRadiosState.Idle) obj, "it");
        MainViewActivity mainViewActivity = this.activity;
        int initMarker = MainViewActivity.initMarker;
        // Both clears run before getStates(), so the submitted cards reflect the reset data.
        mainViewActivity.clearChannelState();
        this.activity.clearSidekickState();
        MainViewActivity mainViewActivity2 = this.activity;
        StreamCardAdapter streamCardAdapter = mainViewActivity2.mainStateSink;
        // When mainStateSink is null, the data is still cleared but no cards are submitted.
        if (streamCardAdapter != null) {
            ViewEventsKt.submitCards(streamCardAdapter, mainViewActivity2.getStates());
        }
    }
}
