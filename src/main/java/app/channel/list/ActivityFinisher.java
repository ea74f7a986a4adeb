/*
 * Finishes the channel list activity once a SidekickDisconnected state arrives; the value is only
 * cast and null-checked, never read, and any other type fails the cast with ClassCastException.
 */
package app.channel.list;

import com.sellenia.analyzer.channel.ChannelListActivity;

import io.reactivex.rxjava3.functions.Consumer;

import app.state4.SidekickState;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityFinisher<T> implements Consumer {
    public final ChannelListActivity activity;

    public ActivityFinisher(ChannelListActivity channelListActivity) {
        this.activity = channelListActivity;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((SidekickState.SidekickDisconnected) obj, "it");
        this.activity.finish();
    }
}
