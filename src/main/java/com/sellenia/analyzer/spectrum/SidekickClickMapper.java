/*
 * Maps each Unit emitted by an RxJava stream to the shared SidekickClick event; INSTANCE is one
 * stateless mapper that every subscription can reuse.
 */
package com.sellenia.analyzer.spectrum;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import we.Intrinsics;

public final class SidekickClickMapper<T, R> implements Function {

    public static final SidekickClickMapper INSTANCE = new SidekickClickMapper();

    public SidekickClickMapper() {
    }

    @Override
    public final Object apply(Object unit) {
        Intrinsics.f((Unit) unit, "it");
        return SpectrumGraphViewEvent.SidekickClick.INSTANCE;
    }
}
