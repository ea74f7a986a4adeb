/*
 * Whenever a signal offset state arrives, stores the offset on the detail activity as
 * selectedPosition. SelectedApmConsumer copies that value into the adapter's frequencyOffset.
 */
package interference.ui;

import com.sellenia.analyzer.interference.InterferenceDetailActivity;
import io.reactivex.rxjava3.functions.Consumer;
import app.state4.SignalOffsetState;

public final class BandIndexConsumer<T> implements Consumer {
    public final InterferenceDetailActivity activity;

    public BandIndexConsumer(InterferenceDetailActivity interferenceDetailActivity) {
        this.activity = interferenceDetailActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object signalOffsetEnabled) {
        SignalOffsetState.SignalOffsetEnabled state = (SignalOffsetState.SignalOffsetEnabled) signalOffsetEnabled;
        we.o_2.f(state, "it");
        // A disabled offset is stored as 0, so the rows show unshifted readings.
        this.activity.selectedPosition = state.isEnabled ? state.offset : 0;
    }
}
