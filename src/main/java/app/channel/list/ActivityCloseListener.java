/*
 * Closes the channel list activity whenever a Mode.Scan value arrives; the value is only cast and
 * null-checked, and a value of another type fails the cast before finish runs.
 */
package app.channel.list;

import com.sellenia.analyzer.channel.ChannelListActivity;

import io.reactivex.rxjava3.functions.Consumer;

import app.state.Mode;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCloseListener<T> implements Consumer {
    public final ChannelListActivity activity;

    public ActivityCloseListener(ChannelListActivity channelListActivity) {
        this.activity = channelListActivity;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((Mode.Scan) obj, "it");
        this.activity.finish();
    }
}
