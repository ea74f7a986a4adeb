package app.accesspoint.detail;

import app.accesspoint.state.AccessPointDetailState;

import com.sellenia.analyzer.ap.AccessPointDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

/**
 * Takes the radio the open detail shows: its id (title) and whether it belongs to the own network
 * (titleIsLink). The radio itself is looked up when the next grouped radios arrive.
 */
public final class RetrySubscriber3 implements Consumer {
    public final AccessPointDetailActivity activity;

    public RetrySubscriber3(AccessPointDetailActivity accessPointDetailActivity) {
        this.activity = accessPointDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        AccessPointDetailState.Open open = (AccessPointDetailState.Open) obj;
        o_2.f(open, "it");
        AccessPointDetailActivity activity = this.activity;
        activity.setFocusedRadioId(open.title);
        activity.setFocusedRadioAssociatedNetwork(open.titleIsLink);
        activity.setHasPendingUpdate(true);
    }
}
