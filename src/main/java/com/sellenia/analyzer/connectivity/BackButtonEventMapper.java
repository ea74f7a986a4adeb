package com.sellenia.analyzer.connectivity;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

import we.o_2;

/**
 * Maps a toolbar back click to the shared BackButtonClick, the event system back presses send.
 */
public final class BackButtonEventMapper<T, R> implements Function {
    public static final BackButtonEventMapper INSTANCE = new BackButtonEventMapper<>();

    @Override
    public final Object apply(Object obj) {
        o_2.f((Unit) obj, "it");
        return ConnectivityClickEvent.BackButtonClick.INSTANCE;
    }
}
