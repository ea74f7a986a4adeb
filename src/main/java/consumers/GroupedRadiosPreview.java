package consumers;

import com.sellenia.analyzer.channel.ChannelDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

/**
 * Runs before the radios are shown: makes sure the two lists exist once the grading is known.
 */
public final class GroupedRadiosPreview implements Consumer {
    public final ChannelDetailActivity activity;

    public GroupedRadiosPreview(ChannelDetailActivity channelDetailActivity) {
        this.activity = channelDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        o_2.f(obj, "it");
        GradingEmittingConsumer.setUpAdapters(this.activity);
    }
}
