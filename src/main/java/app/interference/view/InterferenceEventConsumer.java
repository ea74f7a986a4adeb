/*
 * Passes each AnalyzerEvent produced by a row click to the adapter's handler through handleEvent.
 * The adapter subscribes one instance for each view holder it creates.
 */
package app.interference.view;

import io.reactivex.rxjava3.functions.Consumer;

import app.events.AnalyzerEvent;

import kotlin.jvm.internal.Intrinsics;

public final class InterferenceEventConsumer<T> implements Consumer {
    public final InterferenceEventAdapter adapter;

    public InterferenceEventConsumer(InterferenceEventAdapter interferenceEventAdapter) {
        this.adapter = interferenceEventAdapter;
    }

    @Override
    public final void accept(Object o) {
        AnalyzerEvent it = (AnalyzerEvent) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.adapter.intentFactory.handleEvent(it);
    }
}
