/*
 * An Rx mapping function that ignores its input and returns the shared
 * ChannelEvent.ChannelDetailAction instance.
 */
package com.sellenia.analyzer.channel;

import io.reactivex.rxjava3.functions.Function;

public final class BackClickMapper<T, R> implements Function {

    public static final BackClickMapper instance = new BackClickMapper<>();

    @Override
    public final Object apply(Object obj) {
        return ChannelEvent.ChannelDetailAction.instance;
    }
}
