/*
 * Turns each row click signal, a kotlin Unit, into an AnalyzerEvent.InterferenceListItemClick
 * carrying the event bound to the holder. The event is read when the click happens, not when the
 * mapper is built, so recycled holders report their current row.
 */
package app.interference.view;

import io.reactivex.rxjava3.functions.Function;

import app.domain.interference.InterferenceDetectionEvent;
import app.events.AnalyzerEvent;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InterferenceEventMapper<T, R> implements Function {
    public final InterferenceEventAdapter.InterferenceViewHolder holder;

    public InterferenceEventMapper(InterferenceEventAdapter.InterferenceViewHolder interferenceViewHolder) {
        this.holder = interferenceViewHolder;
    }

    @Override
    public final Object apply(Object o) {
        Unit it = (Unit) o;
        Intrinsics.checkNotNullParameter(it, "it");
        InterferenceDetectionEvent interferenceDetectionEvent = this.holder.event;
        // A click that arrives before the first onBindViewHolder finds no event and throws
        // UninitializedPropertyAccessException.
        if (interferenceDetectionEvent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentInterferenceEvent");
            throw null;
        }
        return new AnalyzerEvent.InterferenceListItemClick(interferenceDetectionEvent);
    }
}
