/*
 * Handles each selected roaming history on the detail screen. It sets up the recycler views and
 * stores the history's new and old access points on the activity. It then updates the access point
 * views and gives each candidates adapter its list.
 */
package connectivity;

import com.sellenia.analyzer.connectivity.RoamingHistoryDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import androidx.recyclerview.widget.ListAdapter;

import app.model.RoamingHistory;

import viewstate.RoamingHistoryState;

public final class RoamingHistoryUpdateConsumer<T> implements Consumer {
    public final RoamingHistoryDetailActivity $this_onStart;

    public RoamingHistoryUpdateConsumer(RoamingHistoryDetailActivity roamingHistoryDetailActivity) {
        this.$this_onStart = roamingHistoryDetailActivity;
    }

    @Override
    public final void accept(Object o) {
        RoamingHistoryState.Selected updated = (RoamingHistoryState.Selected) o;
        we.o_2.f(updated, "it");
        // Runs on every emission, before newApAdapter and oldApAdapter are read at the end of this
        // method.
        RoamingHistoryDetailActivity.setupRecyclerViews(this.$this_onStart);
        RoamingHistoryDetailActivity activity = this.$this_onStart;
        RoamingHistory history = updated.history;
        activity.newApHistory = history.newAccessPoint;
        activity.oldApHistory = history.oldAccessPoint;
        // Called only after both newApHistory and oldApHistory have been assigned.
        activity.updateApViews();
        ListAdapter newApAdapter = this.$this_onStart.newApAdapter;
        // Either adapter may be null; a missing adapter skips only its own candidates list.
        if (newApAdapter != null) {
            newApAdapter.i(updated.history.newRoamingCandidates);
        }
        ListAdapter oldApAdapter = this.$this_onStart.oldApAdapter;
        if (oldApAdapter != null) {
            oldApAdapter.i(updated.history.oldRoamingCandidates);
        }
    }
}
