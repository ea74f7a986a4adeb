/*
 * Mirrors the sidekick connection onto the adapter. A SidekickConnected state sets isConnected,
 * while any other state clears both isConnected and hasSelection.
 */
package app.main.events;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import app.state4.SidekickState;

public final class PassiveStateConsumer<T> implements Consumer {
    public final StreamCardAdapter adapter;

    public PassiveStateConsumer(StreamCardAdapter streamCardAdapter) {
        this.adapter = streamCardAdapter;
    }

    @Override
    public final void accept(Object obj) {
        SidekickState sidekickState = (SidekickState) obj;
        Intrinsics.checkNotNullParameter(sidekickState, "it");
        // Losing the sidekick also drops the selection. A new selection must then arrive through
        // SelectionConsumer before connectivity clicks pass again.
        if (!(sidekickState instanceof SidekickState.SidekickConnected)) {
            StreamCardAdapter streamCardAdapter = this.adapter;
            streamCardAdapter.isConnected = false;
            streamCardAdapter.hasSelection = false;
            return;
        }
        // On connect, hasSelection is left unchanged.
        this.adapter.isConnected = true;
    }
}
