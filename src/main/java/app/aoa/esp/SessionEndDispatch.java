/*
 * Carries one spectrum session-end object and hands it to handleSweepConfig on each
 * SpectrumMessageHandler it is invoked with, as SpectrumEventForwarder.handleSweepConfig does.
 */
package app.aoa.esp;

import dataobjects.DataSpectrumSessionEndObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import spectrum.event.SpectrumMessageHandler;

public final class SessionEndDispatch extends Lambda implements Function1 {
    public final DataSpectrumSessionEndObject sessionEnd;

    public SessionEndDispatch(DataSpectrumSessionEndObject dataSpectrumSessionEndObject) {
        super(1);
        this.sessionEnd = dataSpectrumSessionEndObject;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type fails this cast with ClassCastException; null is rejected
        // on the next line instead.
        SpectrumMessageHandler spectrumMessageHandler = (SpectrumMessageHandler) obj;
        Intrinsics.checkNotNullParameter(spectrumMessageHandler, "it");
        spectrumMessageHandler.handleSweepConfig(this.sessionEnd);
        return Unit.INSTANCE;
    }
}
