/*
 * Turns each incoming spectrum into a SpectrumUpdate that pairs it with history entries older than
 * the window, measured in milliseconds. It also prunes those entries from the owner's shared
 * spectrumHistory.
 */
package app.spectrum;

import app.spectrum.data.Spectrum;
import app.spectrum.data.SpectrumUpdate;
import io.reactivex.rxjava3.functions.Function;
import we.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;

public final class SpectrumWindowFilter<T, R> implements Function<Spectrum, SpectrumUpdate> {
    public final SpectrumProvider owner;
    public final int size;

    public SpectrumWindowFilter(SpectrumProvider spectrumProvider, int size) {
        this.owner = spectrumProvider;
        this.size = size;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public SpectrumUpdate apply(Spectrum newSpectrum) {
        Intrinsics.f(newSpectrum, "newSpectrum");
        // The check works on a copy of the history, so the expired list does not change when the
        // history is pruned afterwards.
        final ArrayList<Spectrum> arrayList = new ArrayList<>(this.owner.spectrumHistory);
        final int i = this.size;
        final long now = Calendar.getInstance().getTimeInMillis();
        // Spectra older than the window are reported for removal and dropped from the history.
        ArrayList<Spectrum> expired = new ArrayList<>();
        for (Spectrum it : arrayList) {
            // Expiry is strict. With a window of 5000 and now at 10000, a spectrum stamped 4999
            // expires, while one stamped 5000 stays.
            if (now - it.spectrumMillis > i) {
                expired.add(it);
            }
        }
        SpectrumUpdate spectrumUpdate = new SpectrumUpdate(newSpectrum, expired);
        if (!this.owner.spectrumHistory.isEmpty()) {
            final ArrayList<Spectrum> spectrumHistory = this.owner.spectrumHistory;
            final ArrayList<Spectrum> historyCopy = new ArrayList<>(spectrumHistory);
            final int i2 = this.size;
            ArrayList<Spectrum> current = new ArrayList<>();
            for (Spectrum it : historyCopy) {
                if (now - it.spectrumMillis <= i2) {
                    current.add(it);
                }
            }
            // The same now and size are used for both checks, so the entries kept here are exactly
            // those not reported as expired. retainAll compares entries with equals.
            spectrumHistory.retainAll(current);
        }
        return spectrumUpdate;
    }
}
