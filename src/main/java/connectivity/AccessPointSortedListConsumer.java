/*
 * Pushes each roaming state emission's history list to the connectivity screen. It switches the
 * roaming view between its empty child and its filled child, and hands the list to the roaming
 * history adapter when one exists.
 */
package connectivity;

import com.sellenia.analyzer.connectivity.ConnectivityViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import binding.ConnectivityBinding;
import app.model.RoamingHistory;
import app.state4.RoamingState;

public final class AccessPointSortedListConsumer<T> implements Consumer {
    public final ConnectivityViewActivity $this_postAccessPointChanged;

    public AccessPointSortedListConsumer(ConnectivityViewActivity connectivityViewActivity) {
        this.$this_postAccessPointChanged = connectivityViewActivity;
    }

    @Override
    public final void accept(Object o) {
        RoamingState.Emitting emitting = (RoamingState.Emitting) o;
        we.o_2.f(emitting, "it");
        ArrayList<RoamingHistory> roamingHistories = emitting.roamingHistories;
        ConnectivityViewActivity activity = this.$this_postAccessPointChanged;
        ConnectivityBinding binding = activity.binding;
        if (binding == null) {
            we.o_2.m("binding");
            throw null;
        }
        // Child 1 is shown for a non-empty history and child 0 otherwise; this happens even when
        // the adapter is still null.
        binding.roamingSwitcher.setDisplayedChild(!roamingHistories.isEmpty() ? 1 : 0);
        androidx.recyclerview.widget.ListAdapter adapter = activity.roamingHistoryAdapter;
        if (adapter != null) {
            // The emitted ArrayList object itself is handed to the adapter.
            adapter.i(roamingHistories);
        }
    }
}
