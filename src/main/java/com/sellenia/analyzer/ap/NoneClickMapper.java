/*
 * Maps every Unit emission to the shared NoneClick, so streams that produce no real click still
 * emit an AccessPointClick.
 */
package com.sellenia.analyzer.ap;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NoneClickMapper<T, R> implements Function {

    public static final NoneClickMapper instance;
    public static final NoneClickMapper INSTANCE;

    static {
        // A single mapper is created when the class loads, and both instance and INSTANCE refer to
        // it.
        NoneClickMapper mapper = new NoneClickMapper();
        instance = mapper;
        INSTANCE = mapper;
    }

    public NoneClickMapper() {

        super();
    }

    @Override
    public final Object apply(Object obj) {

        // The input is cast to Unit and must be non-null; the result never depends on it.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        return AccessPointClick.NoneClick.INSTANCE;
    }
}
