/*
 * Each SidekickDisconnected state finishes the access point list activity this handler was built
 * with. Nothing in the state is read, and the cast throws for a state of another type.
 */
package detail;

import app.state4.SidekickState;

import com.sellenia.analyzer.ap.AccessPointListViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

/**
 * Closes the access point list when the Sidekick disconnects.
 */
public final class SidekickDisconnectedHandler implements Consumer {
    public final AccessPointListViewActivity activity;

    public SidekickDisconnectedHandler(AccessPointListViewActivity accessPointListViewActivity) {
        this.activity = accessPointListViewActivity;
    }

    @Override
    public final void accept(Object obj) {
        o_2.f((SidekickState.SidekickDisconnected) obj, "it");
        this.activity.finish();
    }
}
