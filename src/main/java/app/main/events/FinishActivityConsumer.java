/*
 * An Rx consumer that finishes the main activity on every emission and ignores the item, so any
 * event wired to it closes the screen.
 */
package app.main.events;

import com.sellenia.analyzer.main.MainViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class FinishActivityConsumer<T> implements Consumer {
    public final MainViewActivity activity;

    public FinishActivityConsumer(MainViewActivity mainViewActivity) {
        this.activity = mainViewActivity;
    }

    @Override
    public final void accept(Object it) {
        this.activity.finish();
    }
}
