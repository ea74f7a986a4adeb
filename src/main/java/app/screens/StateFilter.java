/*
 * RxJava predicate that keeps only SidekickState items; SubscribingScreenFragment applies it
 * before StateMapper so that cast never fails.
 */
package app.screens;

import io.reactivex.rxjava3.functions.Predicate;

import app.state4.SidekickState;

import kotlin.jvm.internal.Intrinsics;

public final class StateFilter<T> implements Predicate<Object> {
    public static final StateFilter INSTANCE = new StateFilter();

    public StateFilter() {
    }

    @Override
    public final boolean test(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof SidekickState;
    }
}
