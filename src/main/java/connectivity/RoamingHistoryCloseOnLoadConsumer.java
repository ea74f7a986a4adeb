/*
 * Finishes the roaming history detail activity when a SidekickDisconnected value arrives. A value
 * of another type fails the cast before finish runs.
 */
package connectivity;

import com.sellenia.analyzer.connectivity.RoamingHistoryDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import app.state4.SidekickState;

public final class RoamingHistoryCloseOnLoadConsumer<T> implements Consumer {
    public final RoamingHistoryDetailActivity $this_onStart;

    public RoamingHistoryCloseOnLoadConsumer(RoamingHistoryDetailActivity roamingHistoryDetailActivity) {
        this.$this_onStart = roamingHistoryDetailActivity;
    }

    @Override
    public final void accept(Object o) {
        we.o_2.f((SidekickState.SidekickDisconnected) o, "it");
        this.$this_onStart.finish();
    }
}
