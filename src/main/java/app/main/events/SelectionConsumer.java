/*
 * Sets the adapter's hasSelection flag when a grouped access point state carries a selected access
 * point other than AccessPoint.EMPTY.
 */
package app.main.events;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import app.model.AccessPoint;
import app.state4.GroupedAccessPointsState;

public final class SelectionConsumer<T> implements Consumer {
    public final StreamCardAdapter adapter;

    public SelectionConsumer(StreamCardAdapter streamCardAdapter) {
        this.adapter = streamCardAdapter;
    }

    @Override
    public final void accept(Object obj) {
        GroupedAccessPointsState.Emitting emitting = (GroupedAccessPointsState.Emitting) obj;
        Intrinsics.checkNotNullParameter(emitting, "it");
        // The flag is only ever set true here. Clearing it is left to PassiveStateConsumer when
        // the sidekick is not connected.
        if (!Intrinsics.areEqual(emitting.groupedAccessPoints.selectedAccessPoint, AccessPoint.EMPTY)) {
            this.adapter.hasSelection = true;
        }
    }
}
