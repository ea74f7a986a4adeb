/*
 * Receives each item emitted by a channel row's click stream, casts it to a ChannelListEvent,
 * rejects null, and passes it to the adapter's channel event handler.
 */
package com.sellenia.analyzer.channel;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelClickForwarder<T> implements Consumer {
    
    public final ChannelListAdapter adapter;

    public ChannelClickForwarder(ChannelListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object obj) {
        ChannelListEvent event = (ChannelListEvent) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        adapter.channelListIntentFactory.handleEvent(event);
    }
}
