/*
 * Stateless mapper, shared through INSTANCE, that turns each Unit signal into
 * AnalyzerEvent.RefreshClick; a non-Unit input fails its cast.
 */
package interference.ui;

import app.events.AnalyzerEvent;
import io.reactivex.rxjava3.functions.Function;

public final class ToLoadingStateMapper<T, R> implements Function {
    public static final ToLoadingStateMapper INSTANCE = new ToLoadingStateMapper<>();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object it) {
        we.o_2.f((kotlin.Unit) it, "it");
        return AnalyzerEvent.RefreshClick.INSTANCE;
    }
}
