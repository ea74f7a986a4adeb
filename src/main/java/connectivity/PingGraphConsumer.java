/*
 * Feeds each ping result into the connectivity screen's ping graph. It reads the time taken and
 * caps it at the graph's highest value. It stores that value paired with the graph's current
 * BSSID, then pushes true to the graph's ready signal.
 */
package connectivity;

import com.sellenia.analyzer.connectivity.ConnectivityViewActivity;
import com.sellenia.analyzer.graph.legacy.PingGraphView;

import io.reactivex.rxjava3.functions.Consumer;

import binding.ConnectivityBinding;
import app.state4.PingState;

public final class PingGraphConsumer<T> implements Consumer {
    public final ConnectivityViewActivity $this_onStart;

    public PingGraphConsumer(ConnectivityViewActivity connectivityViewActivity) {
        this.$this_onStart = connectivityViewActivity;
    }

    @Override
    public final void accept(Object o) {
        PingState.Pinging pinging = (PingState.Pinging) o;
        we.o_2.f(pinging, "it");
        ConnectivityBinding binding = this.$this_onStart.binding;
        if (binding == null) {
            we.o_2.m("binding");
            throw null;
        }
        PingGraphView.PingGraphSurface data = binding.pingGraph.getData();
        // The comparison is strict. With a highest value of 200, a time of 350 stores 200, while
        // 120 or exactly 200 is stored unchanged.
        float value = pinging.pingResult.timeTaken;
        // Values above the graph's highest point are drawn at the top.
        data.setCurrentValue(value > data.graphView.getHighest()
                ? new kotlin.Pair<>(Float.valueOf(data.graphView.getHighest()), data.newBSSID) : new kotlin.Pair<>(Float.valueOf(value), data.newBSSID));
        // The current value is stored before true is pushed to readySignal.
        data.readySignal.onNext(Boolean.TRUE);
    }
}
