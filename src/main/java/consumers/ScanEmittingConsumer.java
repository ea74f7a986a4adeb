/*
 * On each Emitting scan state, redraws the channel detail views from the UI state the activity
 * already holds. Nothing in the state is read; only its type is enforced by the cast.
 */
package consumers;

import app.state4.ScanState;

import com.sellenia.analyzer.channel.ChannelDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

/**
 * Refreshes the shown channel values while a scan is under way.
 */
public final class ScanEmittingConsumer implements Consumer {
    public final ChannelDetailActivity activity;

    public ScanEmittingConsumer(ChannelDetailActivity channelDetailActivity) {
        this.activity = channelDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        o_2.f((ScanState.Emitting) obj, "it");
        this.activity.updateViews();
    }
}
