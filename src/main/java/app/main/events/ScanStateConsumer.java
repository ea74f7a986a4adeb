/*
 * Rx consumer that copies a signal offset state into the main activity and then refreshes the
 * activity's cards.
 */
package app.main.events;

import app.state4.SignalOffsetState;

import com.sellenia.analyzer.main.MainViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ScanStateConsumer<T> implements Consumer {
    public final MainViewActivity activity;

    public ScanStateConsumer(MainViewActivity mainViewActivity) {
        this.activity = mainViewActivity;
    }

    @Override
    public final void accept(Object o) {
        // A source that emits anything other than a SignalOffsetEnabled item makes this cast throw
        // ClassCastException.
        SignalOffsetState.SignalOffsetEnabled it = (SignalOffsetState.SignalOffsetEnabled) o;
        MainViewActivity mainViewActivity = this.activity;
        // A disabled offset is stored as 0. For example, offset 5 with isEnabled false gives
        // signalLevel 0. The field is set before updateCardStates so the refresh sees the new
        // level.
        mainViewActivity.signalLevel = it.isEnabled ? it.offset : 0;
        mainViewActivity.updateCardStates();
    }
}
