package consumers;

import app.state.ChannelState;

import com.sellenia.analyzer.channel.ChannelDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

/**
 * Closes the channel detail screen once no channel is selected any more.
 */
public final class ChannelInactiveConsumer implements Consumer {
    public final ChannelDetailActivity activity;

    public ChannelInactiveConsumer(ChannelDetailActivity channelDetailActivity) {
        this.activity = channelDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        o_2.f((ChannelState.Inactive) obj, "it");
        this.activity.finish();
    }
}
