/*
 * Carries one spectrum sweep-end object and calls handleStreamStop with it on each
 * SpectrumMessageHandler passed to invoke.
 */
package app.aoa.esp;

import dataobjects.DataSpectrumSweepEndObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import spectrum.event.SpectrumMessageHandler;

public final class SweepEndDispatch extends Lambda implements Function1 {
    public final DataSpectrumSweepEndObject sweepEnd;

    public SweepEndDispatch(DataSpectrumSweepEndObject dataSpectrumSweepEndObject) {
        super(1);
        this.sweepEnd = dataSpectrumSweepEndObject;
    }

    @Override
    public final Object invoke(Object obj) {
        SpectrumMessageHandler spectrumMessageHandler = (SpectrumMessageHandler) obj;
        Intrinsics.checkNotNullParameter(spectrumMessageHandler, "it");
        // Built by SpectrumEventForwarder.handleStreamStop after its null check and its
        // IncrementCountersAlt2 action, so the value is non-null there.
        spectrumMessageHandler.handleStreamStop(this.sweepEnd);
        return Unit.INSTANCE;
    }
}
