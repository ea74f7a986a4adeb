/*
 * Handles GroupedRadiosState.Idle from the model states stream by showing the no-networks label
 * and emptying the list the fragment shows.
 */
package networksearch;

import android.view.View;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import app.state4.GroupedRadiosState;

import binding.ActionBarBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateConsumer<T> implements Consumer {
    public final NetworkSearchFragment fragment;
    public EmptyStateConsumer(NetworkSearchFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((GroupedRadiosState.Idle) obj, "it");
        // binding is set in onCreateView, and this consumer is only subscribed from onResume. A
        // null binding still ends in the Kotlin uninitialized-property exception below.
        ActionBarBinding binding = this.fragment.binding;
        if (binding != null) {
            View noApLabel = binding.labelView;
            Intrinsics.checkNotNullExpressionValue(noApLabel, "binding.noApLabel");
            // 0 is View.VISIBLE; NetworkStateConsumer hides the label again on the next Emitting
            // state.
            noApLabel.setVisibility(0);
            // Replacing the cached networks with an empty list means later key or Connected
            // refilters also show nothing until a new Emitting state arrives. applyFilter then
            // submits the empty result.
            this.fragment.networks = new ArrayList<>();
            NetworkSearchFragment.applyFilter(this.fragment);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
