/*
 * Casts each item to SidekickState for SubscribingScreenFragment's stream; a non-SidekickState
 * item would throw ClassCastException, so StateFilter must run first.
 */
package app.screens;

import io.reactivex.rxjava3.functions.Function;

import app.state4.SidekickState;

import kotlin.jvm.internal.Intrinsics;

public final class StateMapper<T, R> implements Function {
    public static final StateMapper INSTANCE = new StateMapper();

    public StateMapper() {
    }

    @Override
    public final SidekickState apply(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (SidekickState) it;
    }
}
