/*
 * Each SidekickDisconnected state finishes the channel detail activity this consumer was built
 * with. Nothing in the state is read, and the cast throws for a state of any other type.
 */
package consumers;

import app.state4.SidekickState;

import com.sellenia.analyzer.channel.ChannelDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

/**
 * Closes the channel detail screen when the Sidekick disconnects.
 */
public final class SidekickDisconnectedConsumer implements Consumer {
    public final ChannelDetailActivity activity;

    public SidekickDisconnectedConsumer(ChannelDetailActivity channelDetailActivity) {
        this.activity = channelDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        o_2.f((SidekickState.SidekickDisconnected) obj, "it");
        this.activity.finish();
    }
}
