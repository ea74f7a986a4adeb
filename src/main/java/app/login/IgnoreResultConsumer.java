/*
 * RxJava consumer that accepts Unit values and does nothing with them beyond rejecting null,
 * giving a subscription a success handler with no effect.
 */
package app.login;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreResultConsumer<T> implements Consumer<Unit> {
    public static final IgnoreResultConsumer INSTANCE = new IgnoreResultConsumer<>();

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
    }
}
