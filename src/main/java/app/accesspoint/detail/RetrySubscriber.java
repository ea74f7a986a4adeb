/*
 * Consumes states of the access point detail store and ends the activity on them.
 */
package app.accesspoint.detail;

import app.accesspoint.state.AccessPointDetailState;

import com.sellenia.analyzer.ap.AccessPointDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

/**
 * Closes the access point detail screen once its store is Closed.
 */
public final class RetrySubscriber implements Consumer {
    public final AccessPointDetailActivity activity;

    public RetrySubscriber(AccessPointDetailActivity accessPointDetailActivity) {
        this.activity = accessPointDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Only Closed is expected; any other state throws ClassCastException at the cast.
        o_2.f((AccessPointDetailState.Closed) obj, "it");
        this.activity.finish();
    }
}
