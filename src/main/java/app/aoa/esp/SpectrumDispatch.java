/*
 * Carries one DataSpectrumObject and calls handleAck with it on each SpectrumMessageHandler passed
 * to invoke.
 */
package app.aoa.esp;

import dataobjects.DataSpectrumObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import spectrum.event.SpectrumMessageHandler;

public final class SpectrumDispatch extends Lambda implements Function1 {
    public final DataSpectrumObject spectrum;

    public SpectrumDispatch(DataSpectrumObject dataSpectrumObject) {
        super(1);
        this.spectrum = dataSpectrumObject;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type throws ClassCastException here, and null fails the check that
        // follows.
        SpectrumMessageHandler spectrumMessageHandler = (SpectrumMessageHandler) obj;
        Intrinsics.checkNotNullParameter(spectrumMessageHandler, "it");
        spectrumMessageHandler.handleAck(this.spectrum);
        return Unit.INSTANCE;
    }
}
