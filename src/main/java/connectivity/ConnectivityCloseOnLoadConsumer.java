/*
 * Finishes the connectivity activity when a SidekickDisconnected value arrives. A value of another
 * type fails the cast before finish runs.
 */
package connectivity;

import com.sellenia.analyzer.connectivity.ConnectivityViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

import app.state4.SidekickState;

public final class ConnectivityCloseOnLoadConsumer<T> implements Consumer {
    public final ConnectivityViewActivity $this_onStart;

    public ConnectivityCloseOnLoadConsumer(ConnectivityViewActivity connectivityViewActivity) {
        this.$this_onStart = connectivityViewActivity;
    }

    @Override
    public final void accept(Object o) {
        we.o_2.f((SidekickState.SidekickDisconnected) o, "it");
        this.$this_onStart.finish();
    }
}
