/*
 * RxJava Function that passes its input to o_2.f as "it", then always returns
 * CardType.DetailsType.INSTANCE.
 */
package com.sellenia.analyzer.main;

import io.reactivex.rxjava3.functions.Function;

import we.o_2;

public final class DetailsTypeMapper<T, R> implements Function {

    public static final DetailsTypeMapper INSTANCE = new DetailsTypeMapper<>();

    @Override
    public final Object apply(Object unit) {
        o_2.f(unit, "it");
        return CardType.DetailsType.INSTANCE;
    }
}
