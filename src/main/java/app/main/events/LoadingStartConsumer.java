/*
 * Marks the adapter as loading whenever a GroupedRadiosState.Emitting arrives. The flag stays true
 * until LoadingStopConsumer sees an Idle state, and CardVisibilityFilter reads it for most card
 * clicks.
 */
package app.main.events;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import app.state4.GroupedRadiosState;

public final class LoadingStartConsumer<T> implements Consumer {
    public final StreamCardAdapter adapter;

    public LoadingStartConsumer(StreamCardAdapter streamCardAdapter) {
        this.adapter = streamCardAdapter;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((GroupedRadiosState.Emitting) obj, "it");
        this.adapter.isLoading = true;
    }
}
