/*
 * Stateless mapper, shared through INSTANCE, that turns each Unit signal into
 * AnalyzerEvent.ClearAllClick; a non-Unit input fails its cast.
 */
package interference.ui;

import app.events.AnalyzerEvent;
import io.reactivex.rxjava3.functions.Function;

public final class ToNoneStateMapper<T, R> implements Function {
    public static final ToNoneStateMapper INSTANCE = new ToNoneStateMapper<>();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object it) {
        we.o_2.f((kotlin.Unit) it, "it");
        return AnalyzerEvent.ClearAllClick.INSTANCE;
    }
}
