/*
 * An Rx mapping function that replaces any emission, such as a back-button click, with
 * ChannelListEvent.ChannelListEmpty.instance.
 */
package com.sellenia.analyzer.channel;

import io.reactivex.rxjava3.functions.Function;

public final class ClickMapper<T, R> implements Function {

    public static final ClickMapper instance = new ClickMapper<>();

    @Override
    public final Object apply(Object obj) {
        return ChannelListEvent.ChannelListEmpty.instance;
    }
}
