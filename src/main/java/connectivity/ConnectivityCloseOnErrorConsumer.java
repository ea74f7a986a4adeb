/*
 * Finishes the connectivity activity when a Disconnected connection state arrives. A value of any
 * other type fails the cast before finish runs.
 */
package connectivity;

import com.sellenia.analyzer.connectivity.ConnectivityViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

import app.state4.ConnectionState;

public final class ConnectivityCloseOnErrorConsumer<T> implements Consumer {
    public final ConnectivityViewActivity $this_onStart;

    public ConnectivityCloseOnErrorConsumer(ConnectivityViewActivity connectivityViewActivity) {
        this.$this_onStart = connectivityViewActivity;
    }

    @Override
    public final void accept(Object o) {
        we.o_2.f((ConnectionState.Disconnected) o, "it");
        this.$this_onStart.finish();
    }
}
