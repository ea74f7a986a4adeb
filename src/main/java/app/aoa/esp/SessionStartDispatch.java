/*
 * Carries one spectrum session-start object and passes it to handleErrorMessage on each
 * SpectrumMessageHandler it is invoked with.
 */
package app.aoa.esp;

import dataobjects.DataSpectrumSessionStartObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import spectrum.event.SpectrumMessageHandler;

public final class SessionStartDispatch extends Lambda implements Function1 {
    public final DataSpectrumSessionStartObject sessionStart;

    public SessionStartDispatch(DataSpectrumSessionStartObject dataSpectrumSessionStartObject) {
        super(1);
        this.sessionStart = dataSpectrumSessionStartObject;
    }

    @Override
    public final Object invoke(Object obj) {
        SpectrumMessageHandler spectrumMessageHandler = (SpectrumMessageHandler) obj;
        Intrinsics.checkNotNullParameter(spectrumMessageHandler, "it");
        // Matches SpectrumEventForwarder.handleErrorMessage, which builds this object only after
        // its own null check and bookkeeping step.
        spectrumMessageHandler.handleErrorMessage(this.sessionStart);
        return Unit.INSTANCE;
    }
}
