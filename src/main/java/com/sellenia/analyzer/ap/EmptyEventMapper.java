/*
 * Maps every Unit emission to the shared NoneEvent, through a single instance created when the
 * class loads.
 */
package com.sellenia.analyzer.ap;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyEventMapper<T, R> implements Function {

    public static final EmptyEventMapper instance;

    static {
        EmptyEventMapper mapper = new EmptyEventMapper();
        instance = mapper;
    }

    public EmptyEventMapper() {

        super();
    }

    @Override
    public final Object apply(Object obj) {

        // The input is cast to Unit and checked only to be non-null; its value is otherwise
        // ignored.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        return AccessPointEvent.NoneEvent.INSTANCE;
    }
}
