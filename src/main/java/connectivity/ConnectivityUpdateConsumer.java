/*
 * Takes each binding and offset pair, as built by BindingNotificationCombiner, and applies the
 * offset to the access point adapter. It then asks the adapter's refresher to refresh. The binding
 * element of the pair is never read.
 */
package connectivity;

import io.reactivex.rxjava3.functions.Consumer;

import com.sellenia.analyzer.connectivity.ConnectivityAccessPointAdapter;

import app.state4.SignalOffsetState;

public final class ConnectivityUpdateConsumer<T> implements Consumer {
    public final ConnectivityAccessPointAdapter $adapter;

    public ConnectivityUpdateConsumer(ConnectivityAccessPointAdapter connectivityAccessPointAdapter) {
        this.$adapter = connectivityAccessPointAdapter;
    }

    @Override
    public final void accept(Object o) {
        kotlin.Pair pair = (kotlin.Pair) o;
        we.o_2.f(pair, "pair");
        ConnectivityAccessPointAdapter adapter = this.$adapter;
        SignalOffsetState.SignalOffsetEnabled signalOffset = (SignalOffsetState.SignalOffsetEnabled) pair.getSecond();
        // A disabled state forces 0, whatever offset it carries. For example, enabled with offset
        // 5 gives 5, and disabled with offset 5 gives 0.
        adapter.offset = signalOffset.isEnabled ? signalOffset.offset : 0;
        adapter.refresher.refresh();
    }
}
