/*
 * Launches the access point list screen from the stored main activity each time an expanded access
 * point list state arrives. The event only triggers the launch; none of its fields are read.
 */
package app.main.events;

import android.content.Intent;

import app.accesspoint.state.AccessPointListState;

import com.sellenia.analyzer.ap.AccessPointListViewActivity;
import com.sellenia.analyzer.main.MainViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class AccessPointListOpener<T> implements Consumer<AccessPointListState.Expanded> {
    /**
     * Activity used both as the Intent's context and to start the new screen.
     */
    public final MainViewActivity activity;

    public AccessPointListOpener(MainViewActivity cls) {
        this.activity = cls;
    }

    public void accept(AccessPointListState.Expanded event) {
        we.o_2.f(event, "it");
        MainViewActivity mainViewActivity = this.activity;
        mainViewActivity.startActivity(new Intent(mainViewActivity, AccessPointListViewActivity.class));
    }
}
