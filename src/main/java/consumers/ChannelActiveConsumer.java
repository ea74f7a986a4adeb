package consumers;

import app.state.ChannelState;

import com.sellenia.analyzer.channel.ChannelDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

/**
 * Takes the selected channel and the index of this screen among the open channel screens
 * (screenCountActive is a count, so a count of 3 gives index 2).
 */
public final class ChannelActiveConsumer implements Consumer {
    public final ChannelDetailActivity activity;

    public ChannelActiveConsumer(ChannelDetailActivity channelDetailActivity) {
        this.activity = channelDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        ChannelState.Active active = (ChannelState.Active) obj;
        o_2.f(active, "it");
        ChannelDetailActivity activity = this.activity;
        activity.setSelectedChannel(active.channel);
        activity.setSelectedIndex(active.screenCountActive - 1);
    }
}
