/*
 * Maps any input, after the o_2.f call, to CardType.MetricType.INSTANCE; INSTANCE shares one
 * mapper.
 */
package com.sellenia.analyzer.main;

import io.reactivex.rxjava3.functions.Function;

import we.o_2;

public final class MetricTypeMapper<T, R> implements Function {
    public static final MetricTypeMapper INSTANCE = new MetricTypeMapper<>();

    @Override
    public final Object apply(Object unit) {
        o_2.f(unit, "it");
        return CardType.MetricType.INSTANCE;
    }
}
