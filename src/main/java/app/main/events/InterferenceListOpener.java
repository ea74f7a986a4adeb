/*
 * Launches the interference list screen from the stored main activity each time an active band
 * state arrives. The state only triggers the launch and none of its fields are read.
 */
package app.main.events;

import android.content.Intent;

import state.interference.BandState;

import com.sellenia.analyzer.interference.InterferenceListActivity;
import com.sellenia.analyzer.main.MainViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class InterferenceListOpener<T> implements Consumer<BandState.Active> {
    public final MainViewActivity activity;

    public InterferenceListOpener(MainViewActivity cls) {
        this.activity = cls;
    }

    public void accept(BandState.Active active) {
        we.o_2.f(active, "it");
        MainViewActivity mainViewActivity = this.activity;
        mainViewActivity.startActivity(new Intent(mainViewActivity, InterferenceListActivity.class));
    }
}
