/*
 * Takes the four-element array built by CombinedStateFunction and redraws the access point list
 * screen from it. First the checked band button id is synced to the activity. Then both radio
 * groups are filtered by that band and given to their adapters with the effective signal offset.
 * The same lists and offset also go to the graph.
 */
package detail;

import app.model.GroupedRadios;
import app.model.Radio;
import app.state4.GroupedRadiosState;
import app.state4.SignalOffsetState;

import com.sellenia.analyzer.ap.AccessPointAdapter;
import com.sellenia.analyzer.ap.AccessPointListViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import we.o_2;

/**
 * Shows the radios of the checked band: the own network's in the first list, the others' in the
 * second, both with the signal offset applied; the graph gets the same two lists and offset.
 */
public final class CombinedStateHandler implements Consumer {
    public final AccessPointListViewActivity activity;

    public CombinedStateHandler(AccessPointListViewActivity accessPointListViewActivity) {
        this.activity = accessPointListViewActivity;
    }

    @Override
    public final void accept(Object obj) {
        Object[] state = (Object[]) obj;
        o_2.f(state, "state");
        // The indices follow CombinedStateFunction: 0 is radios, 1 is the offset, 2 is channel
        // statistics and 3 is the checked id. Index 2 is not read here.
        GroupedRadios groupedRadios = ((GroupedRadiosState.Emitting) state[0]).groupedRadios;
        SignalOffsetState.SignalOffsetEnabled signalOffset = (SignalOffsetState.SignalOffsetEnabled) state[1];
        int checkedId = ((Number) state[3]).intValue();
        AccessPointListViewActivity activity = this.activity;
        // The checked state is reapplied only when the id changes, so repeated emissions for the
        // same button leave the buttons untouched.
        if (activity.checkedButtonId != checkedId) {
            activity.checkedButtonId = checkedId;
            activity.applyCheckedState();
        }
        // A disabled offset counts as 0; an enabled offset of 3 gives 3.
        int offset = signalOffset.isEnabled ? signalOffset.offset : 0;
        List<Radio> myRadios = AccessPointListViewActivity.filterByBand(activity, groupedRadios.myRadios, checkedId);
        List<Radio> otherRadios = AccessPointListViewActivity.filterByBand(activity, groupedRadios.otherRadios, checkedId);
        show(activity.associatedNetworkAdapter, myRadios, offset);
        show(activity.otherNetworkAdapter, otherRadios, offset);
        activity.binding.graph.setOffset(offset);
        activity.binding.graph.a(myRadios, otherRadios);
    }

    /**
     * A null adapter, one not yet created, is skipped. The offset is stored before the rows are
     * refreshed, so the refreshed rows use it.
     */
    private static void show(AccessPointAdapter adapter, List<Radio> radios, int offset) {
        if (adapter == null) {
            return;
        }
        adapter.rssiOffset = offset;
        adapter.i(radios);
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), null);
    }
}
