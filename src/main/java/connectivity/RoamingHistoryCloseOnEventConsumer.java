/*
 * Finishes the roaming history detail activity on a RoamingHistoryState.Cleared value. Only the
 * value's type matters, checked by the cast; none of its data is read.
 */
package connectivity;

import com.sellenia.analyzer.connectivity.RoamingHistoryDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import viewstate.RoamingHistoryState;

public final class RoamingHistoryCloseOnEventConsumer<T> implements Consumer {
    public final RoamingHistoryDetailActivity $this_onStart;

    public RoamingHistoryCloseOnEventConsumer(RoamingHistoryDetailActivity roamingHistoryDetailActivity) {
        this.$this_onStart = roamingHistoryDetailActivity;
    }

    @Override
    public final void accept(Object o) {
        we.o_2.f((RoamingHistoryState.Cleared) o, "it");
        this.$this_onStart.finish();
    }
}
