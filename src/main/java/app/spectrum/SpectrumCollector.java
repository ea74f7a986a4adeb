/*
 * RxJava consumer that stores each emitted Spectrum at index 0 of the owner's spectrumHistory, so
 * that list runs from newest to oldest.
 */
package app.spectrum;

import app.spectrum.data.Spectrum;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SpectrumCollector<T> implements Consumer {

    public final SpectrumProvider owner;

    public SpectrumCollector(final SpectrumProvider owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final Object obj) {
        Intrinsics.checkNotNullParameter((Spectrum) obj, "spec");
        owner.spectrumHistory.add(0, (Spectrum) obj);
    }
}
