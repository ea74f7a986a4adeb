/*
 * RxJava Function ignoring its input's value and always returning CardType.OverviewType.INSTANCE
 * after the o_2.f call.
 */
package com.sellenia.analyzer.main;

import io.reactivex.rxjava3.functions.Function;

import we.o_2;

public final class OverviewTypeMapper<T, R> implements Function {
    public static final OverviewTypeMapper INSTANCE = new OverviewTypeMapper<>();

    @Override
    public final Object apply(Object unit) {
        o_2.f(unit, "it");
        return CardType.OverviewType.INSTANCE;
    }
}
