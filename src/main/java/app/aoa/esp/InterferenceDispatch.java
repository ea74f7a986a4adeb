/*
 * Carries one InterferenceEvent and, when invoked with a SpectrumMessageHandler, calls
 * handleInterferenceEvent with it; SpectrumEventForwarder creates one per event.
 */
package app.aoa.esp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import spectrum.event.InterferenceEvent;
import spectrum.event.SpectrumMessageHandler;

public final class InterferenceDispatch extends Lambda implements Function1 {
    public final InterferenceEvent interferenceEvent;

    public InterferenceDispatch(InterferenceEvent interferenceEvent) {
        super(1);
        this.interferenceEvent = interferenceEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        SpectrumMessageHandler spectrumMessageHandler = (SpectrumMessageHandler) obj;
        Intrinsics.checkNotNullParameter(spectrumMessageHandler, "it");
        // When built by SpectrumEventForwarder, the event has already been null-checked, so
        // handlers receive a non-null value.
        spectrumMessageHandler.handleInterferenceEvent(this.interferenceEvent);
        return Unit.INSTANCE;
    }
}
