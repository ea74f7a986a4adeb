/*
 * Sets the roaming history detail activity's selectedIndex from each signal offset state and then
 * calls updateApViews. For example, enabled with offset 3 gives 3, and disabled gives 0 whatever
 * offset it carries. ThresholdConsumer applies the same rule to the connectivity screen's apIndex.
 */
package connectivity;

import com.sellenia.analyzer.connectivity.RoamingHistoryDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import app.state4.SignalOffsetState;

public final class RoamingHistoryThresholdConsumer<T> implements Consumer {
    public final RoamingHistoryDetailActivity $this_onStart;

    public RoamingHistoryThresholdConsumer(RoamingHistoryDetailActivity roamingHistoryDetailActivity) {
        this.$this_onStart = roamingHistoryDetailActivity;
    }

    @Override
    public final void accept(Object o) {
        SignalOffsetState.SignalOffsetEnabled signalOffsetEnabled = (SignalOffsetState.SignalOffsetEnabled) o;
        we.o_2.f(signalOffsetEnabled, "it");
        if (signalOffsetEnabled.isEnabled) {
            this.$this_onStart.selectedIndex = signalOffsetEnabled.offset;
        } else {
            this.$this_onStart.selectedIndex = 0;
        }
        RoamingHistoryDetailActivity roamingHistoryDetailActivity = this.$this_onStart;
        int noPosition = RoamingHistoryDetailActivity.NO_POSITION;
        roamingHistoryDetailActivity.updateApViews();
    }
}
