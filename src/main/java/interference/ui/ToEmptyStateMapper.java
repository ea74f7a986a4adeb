/*
 * Stateless mapper, shared through INSTANCE, that turns each Unit click into the EmptyStateClick
 * view event.
 */
package interference.ui;

import events.ViewEvent;
import io.reactivex.rxjava3.functions.Function;

public final class ToEmptyStateMapper<T, R> implements Function {
    public static final ToEmptyStateMapper INSTANCE = new ToEmptyStateMapper<>();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object it) {
        we.o_2.f((kotlin.Unit) it, "it");
        return ViewEvent.EmptyStateClick.INSTANCE;
    }
}
