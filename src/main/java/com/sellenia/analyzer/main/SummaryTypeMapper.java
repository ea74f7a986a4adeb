/*
 * RxJava Function ignoring its input's value and always returning CardType.SummaryType.INSTANCE
 * after the o_2.f call.
 */
package com.sellenia.analyzer.main;

import io.reactivex.rxjava3.functions.Function;

import we.o_2;

public final class SummaryTypeMapper<T, R> implements Function {

    public static final SummaryTypeMapper INSTANCE = new SummaryTypeMapper<>();

    @Override
    public final Object apply(Object unit) {
        o_2.f(unit, "it");
        return CardType.SummaryType.INSTANCE;
    }
}
