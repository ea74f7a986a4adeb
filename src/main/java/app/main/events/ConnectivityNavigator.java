/*
 * An Rx consumer that opens the connectivity screen from the main activity each time its source
 * emits, whatever the emitted item is.
 */
package app.main.events;

import android.content.Intent;

import com.sellenia.analyzer.connectivity.ConnectivityViewActivity;
import com.sellenia.analyzer.main.MainViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ConnectivityNavigator<T> implements Consumer {
    public final MainViewActivity activity;

    public ConnectivityNavigator(MainViewActivity mainViewActivity) {
        this.activity = mainViewActivity;
    }

    @Override
    public final void accept(Object it) {
        MainViewActivity mainViewActivity = this.activity;
        // The activity is both the caller and the Intent's context, and the emitted item is not
        // used.
        mainViewActivity.startActivity(new Intent(mainViewActivity, ConnectivityViewActivity.class));
    }
}
