/*
 * Consumes states of the channel store and starts the channel detail activity for each active
 * state.
 */
package app.accesspoint.detail;

import android.content.Intent;

import app.state.ChannelState;

import com.sellenia.analyzer.ap.AccessPointDetailActivity;
import com.sellenia.analyzer.channel.ChannelDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

/**
 * Opens the channel detail screen once a channel is selected in its store.
 */
public final class RetrySubscriber2 implements Consumer {
    public final AccessPointDetailActivity activity;

    public RetrySubscriber2(AccessPointDetailActivity accessPointDetailActivity) {
        this.activity = accessPointDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        o_2.f((ChannelState.Active) obj, "it");
        AccessPointDetailActivity activity = this.activity;
        // The intent carries no extras; the selected channel stays in the channel store, not in
        // the intent.
        activity.startActivity(new Intent(activity, ChannelDetailActivity.class));
    }
}
