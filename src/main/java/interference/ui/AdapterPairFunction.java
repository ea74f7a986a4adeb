/*
 * Combines an interference state and a numeric button id into a kotlin Pair, the same shape that
 * InterferenceDataConsumer unpacks.
 */
package interference.ui;

import io.reactivex.rxjava3.functions.BiFunction;
import app.state4.InterferenceState;

public final class AdapterPairFunction<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override // io.reactivex.rxjava3.functions.BiFunction
    public final R apply(T1 t1, T2 t2) {
        T1 t12 = t1;
        we.o_2.b(t12, "t1");
        we.o_2.b(t2, "t2");
        // The second input must be a Number and the first an InterferenceEmitting, or a cast
        // throws ClassCastException.
        int buttonId = ((Number) t2).intValue();
        InterferenceState.InterferenceEmitting state = (InterferenceState.InterferenceEmitting) t12;
        return (R) new kotlin.Pair<>(state, Integer.valueOf(buttonId));
    }
}
