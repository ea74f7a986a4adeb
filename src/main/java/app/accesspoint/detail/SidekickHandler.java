/*
 * Consumes Sidekick states and ends the activity on them.
 */
package app.accesspoint.detail;

import app.state4.SidekickState;

import com.sellenia.analyzer.ap.AccessPointDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

/**
 * Closes the access point detail screen when the Sidekick disconnects.
 */
public final class SidekickHandler implements Consumer {
    public final AccessPointDetailActivity activity;

    public SidekickHandler(AccessPointDetailActivity accessPointDetailActivity) {
        this.activity = accessPointDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Only SidekickDisconnected is expected; any other state throws ClassCastException at the
        // cast.
        o_2.f((SidekickState.SidekickDisconnected) obj, "it");
        this.activity.finish();
    }
}
