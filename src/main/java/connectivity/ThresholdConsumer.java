/*
 * Sets the connectivity activity's apIndex from each signal offset state and then calls
 * renderCurrentAp. For example, enabled with offset 4 gives 4, and disabled gives 0 whatever
 * offset it carries. AccessPointListConsumer also calls renderCurrentAp after it changes the
 * selected access point.
 */
package connectivity;

import com.sellenia.analyzer.connectivity.ConnectivityViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

import app.state4.SignalOffsetState;

public final class ThresholdConsumer<T> implements Consumer {
    public final ConnectivityViewActivity $this_onStart;

    public ThresholdConsumer(ConnectivityViewActivity connectivityViewActivity) {
        this.$this_onStart = connectivityViewActivity;
    }

    @Override
    public final void accept(Object o) {
        SignalOffsetState.SignalOffsetEnabled signalOffsetEnabled = (SignalOffsetState.SignalOffsetEnabled) o;
        we.o_2.f(signalOffsetEnabled, "it");
        if (signalOffsetEnabled.isEnabled) {
            this.$this_onStart.apIndex = signalOffsetEnabled.offset;
        } else {
            this.$this_onStart.apIndex = 0;
        }
        ConnectivityViewActivity connectivityViewActivity = this.$this_onStart;
        int emptyIndex = ConnectivityViewActivity.EMPTY_INDEX;
        connectivityViewActivity.renderCurrentAp();
    }
}
