/*
 * An RxJava Consumer run on each BandState.Active emission that lazily sets up the held activity's
 * two RecyclerView lists, one for active and one for inactive interferers, then restores the band
 * selection. Each list gets its own InterferenceEventAdapter built from the activity's presenter,
 * is linked to its collapsible header, and is stored back on the activity so later emissions skip
 * setup. It reads the activity's binding, so an emission before that binding is assigned throws
 * UninitializedPropertyAccessException.
 */
package interference.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.interference.InterferenceEventHandler;
import app.interference.view.InterferenceEventAdapter;
import binding.ActivityBinding;
import com.sellenia.analyzer.base.view.CollapsibleListHeaderLayout;
import com.sellenia.analyzer.interference.InterferenceListActivity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.collections.EmptyList;

import state.interference.BandState;

import kotlin.jvm.internal.Intrinsics;

public final class InterferenceListUpdater<T> implements Consumer {
    public final InterferenceListActivity activity;

    public InterferenceListUpdater(InterferenceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((BandState.Active) obj, "it");
        InterferenceListActivity activity1 = this.activity;
        // A null adapter means this list is not set up yet; storing activeAdapter below makes this
        // block run once per activity instance.
        if (activity1.activeAdapter == null) {
            InterferenceEventAdapter eventAdapter =
                    new InterferenceEventAdapter((InterferenceEventHandler) activity1.presenter$delegate
                            .getValue());
            ActivityBinding binding = activity1.binding;
            // Kotlin lateinit check: an unassigned binding throws here rather than passing null
            // on.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CollapsibleListHeaderLayout) binding.activeInterferersHeader).observeAdapter(eventAdapter);
            ActivityBinding binding2 = activity1.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = binding2.rvActiveInterferers;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvActiveInterferers");
            // Item animations are turned off, so list changes appear without animating.
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(eventAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
            activity1.activeAdapter = eventAdapter;
            // Calls updateInterferers with an empty list right after the adapter is stored; the
            // inactive branch does the same, so the first emission calls it twice.
            activity1.updateInterferers(EmptyList.INSTANCE);
        }
        // Same setup as above for the inactive list, checked on its own so each adapter is created
        // at most once.
        if (activity1.inactiveAdapter == null) {
            InterferenceEventAdapter eventAdapter =
                    new InterferenceEventAdapter((InterferenceEventHandler) activity1.presenter$delegate
                            .getValue());
            ActivityBinding binding = activity1.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CollapsibleListHeaderLayout) binding.inactiveInterferersHeader).observeAdapter(eventAdapter);
            ActivityBinding binding2 = activity1.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = binding2.rvInactiveInterferers;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvInactiveInterferers");
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(eventAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
            activity1.inactiveAdapter = eventAdapter;
            activity1.updateInterferers(EmptyList.INSTANCE);
        }
        // Runs on every emission, including ones where both adapters already exist.
        activity1.restoreBandSelection();
    }
}
