/*
 * Clears the adapter's loading flag on each GroupedRadiosState.Idle value, undoing
 * LoadingStartConsumer. The value is only cast and null-checked, so any Idle emission resets the
 * flag.
 */
package app.main.events;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import app.state4.GroupedRadiosState;

public final class LoadingStopConsumer<T> implements Consumer {
    public final StreamCardAdapter adapter;

    public LoadingStopConsumer(StreamCardAdapter streamCardAdapter) {
        this.adapter = streamCardAdapter;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((GroupedRadiosState.Idle) obj, "it");
        this.adapter.isLoading = false;
    }
}
