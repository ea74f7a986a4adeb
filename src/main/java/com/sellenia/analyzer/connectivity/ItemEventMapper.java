/*
 * Stateless RxJava mapping function that turns any Unit emission into the shared
 * ConnectivityAction.Idle, reused through its single INSTANCE.
 */
package com.sellenia.analyzer.connectivity;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

import we.o_2;

public final class ItemEventMapper<T, R> implements Function {
    public static final ItemEventMapper INSTANCE = new ItemEventMapper<>();

    @Override
    public final Object apply(Object obj) {
        o_2.f((Unit) obj, "it");
        return ConnectivityAction.Idle.INSTANCE;
    }
}
