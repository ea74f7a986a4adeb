/*
 * Joins a spectrum-emitting state and an integer into a kotlin Pair, the shape
 * SpectrumUpdateConsumer unpacks. The first value must be SpectrumState.SpectrumEmitting and the
 * second a Number, or the casts throw ClassCastException.
 */
package app.interference.view;

import io.reactivex.rxjava3.functions.BiFunction;

import app.state4.SpectrumState;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class EventFrequencyZipper<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 spectrumEmitting, T2 integer) {
        Intrinsics.checkNotNull(spectrumEmitting, "t1");
        Intrinsics.checkNotNull(integer, "t2");
        int intValue = ((Number) integer).intValue();
        SpectrumState.SpectrumEmitting emitting = (SpectrumState.SpectrumEmitting) spectrumEmitting;
        return (R) new Pair<>(emitting, intValue);
    }
}
