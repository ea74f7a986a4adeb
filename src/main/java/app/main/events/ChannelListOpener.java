/*
 * Launches the channel list screen from the stored main activity each time a normal mode value
 * arrives. The value only triggers the launch and none of its contents are read.
 */
package app.main.events;

import android.content.Intent;

import app.state.Mode;

import com.sellenia.analyzer.channel.ChannelListActivity;
import com.sellenia.analyzer.main.MainViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ChannelListOpener<T> implements Consumer<Mode.Normal> {
    public final MainViewActivity activity;

    public ChannelListOpener(MainViewActivity cls) {
        this.activity = cls;
    }

    public void accept(Mode.Normal normal) {
        we.o_2.f(normal, "it");
        MainViewActivity mainViewActivity = this.activity;
        mainViewActivity.startActivity(new Intent(mainViewActivity, ChannelListActivity.class));
    }
}
