/*
 * Carries one SpectrumStreamStart and calls handleStreamStart with it on each
 * SpectrumMessageHandler passed to invoke; SpectrumEventForwarder creates it without any
 * bookkeeping step.
 */
package app.aoa.esp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import spectrum.event.SpectrumMessageHandler;
import spectrum.event.SpectrumStreamStart;

public final class SpectrumStreamStartDispatch extends Lambda implements Function1 {
    public final SpectrumStreamStart spectrumStreamStart;

    public SpectrumStreamStartDispatch(SpectrumStreamStart spectrumStreamStart) {
        super(1);
        this.spectrumStreamStart = spectrumStreamStart;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any other argument type throws ClassCastException here, and a null argument fails the
        // check on the next line.
        SpectrumMessageHandler spectrumMessageHandler = (SpectrumMessageHandler) obj;
        Intrinsics.checkNotNullParameter(spectrumMessageHandler, "it");
        spectrumMessageHandler.handleStreamStart(this.spectrumStreamStart);
        return Unit.INSTANCE;
    }
}
