/*
 * Finishes the roaming history detail activity when a Disconnected connection state arrives. A
 * value of another type fails the cast before finish runs.
 */
package connectivity;

import com.sellenia.analyzer.connectivity.RoamingHistoryDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import app.state4.ConnectionState;

public final class RoamingHistoryCloseOnErrorConsumer<T> implements Consumer {
    public final RoamingHistoryDetailActivity $this_onStart;

    public RoamingHistoryCloseOnErrorConsumer(RoamingHistoryDetailActivity roamingHistoryDetailActivity) {
        this.$this_onStart = roamingHistoryDetailActivity;
    }

    @Override
    public final void accept(Object o) {
        we.o_2.f((ConnectionState.Disconnected) o, "it");
        this.$this_onStart.finish();
    }
}
