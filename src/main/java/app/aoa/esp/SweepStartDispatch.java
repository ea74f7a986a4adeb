/*
 * Carries one spectrum sweep-start object and calls handleDeviceData with it on each
 * SpectrumMessageHandler passed to invoke.
 */
package app.aoa.esp;

import dataobjects.DataSpectrumSweepStartObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import spectrum.event.SpectrumMessageHandler;

public final class SweepStartDispatch extends Lambda implements Function1 {
    public final DataSpectrumSweepStartObject sweepStart;

    public SweepStartDispatch(DataSpectrumSweepStartObject dataSpectrumSweepStartObject) {
        super(1);
        this.sweepStart = dataSpectrumSweepStartObject;
    }

    @Override
    public final Object invoke(Object obj) {
        SpectrumMessageHandler spectrumMessageHandler = (SpectrumMessageHandler) obj;
        Intrinsics.checkNotNullParameter(spectrumMessageHandler, "it");
        // SpectrumEventForwarder.handleDeviceData creates this only after checking the object for
        // null and submitting IncrementCountersAlt3.
        spectrumMessageHandler.handleDeviceData(this.sweepStart);
        return Unit.INSTANCE;
    }
}
