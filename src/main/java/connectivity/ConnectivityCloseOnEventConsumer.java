/*
 * Finishes the connectivity activity on a ConnectivityState.Stopped value. Only the value's type
 * matters here, checked by the cast; none of its data is read.
 */
package connectivity;

import com.sellenia.analyzer.connectivity.ConnectivityViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

import viewstate.ConnectivityState;

public final class ConnectivityCloseOnEventConsumer<T> implements Consumer {
    public final ConnectivityViewActivity $this_onStart;

    public ConnectivityCloseOnEventConsumer(ConnectivityViewActivity connectivityViewActivity) {
        this.$this_onStart = connectivityViewActivity;
    }

    @Override
    public final void accept(Object o) {
        we.o_2.f((ConnectivityState.Stopped) o, "it");
        this.$this_onStart.finish();
    }
}
