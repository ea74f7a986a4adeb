/*
 * Opens the channel detail screen whenever an active channel state is observed. It uses an
 * explicit Intent for ChannelDetailActivity.
 */
package app.channel.list;

import android.app.Activity;
import android.content.Intent;

import com.sellenia.analyzer.channel.ChannelDetailActivity;
import com.sellenia.analyzer.channel.ChannelListActivity;

import io.reactivex.rxjava3.functions.Consumer;

import app.state.ChannelState;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelDetailLauncher<T> implements Consumer {
    public final ChannelListActivity activity;

    public ChannelDetailLauncher(ChannelListActivity channelListActivity) {
        this.activity = channelListActivity;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((ChannelState.Active) obj, "it");
        // The list activity is both the Context for the Intent and the caller of startActivity.
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, ChannelDetailActivity.class));
    }
}
