/*
 * An Rx mapping function that turns any emission into a new ChannelListEvent.ChannelClick. The
 * channel is read from the view holder's item at emission time, so a rebound holder yields its new
 * channel.
 */
package com.sellenia.analyzer.channel;

import io.reactivex.rxjava3.functions.Function;

public final class SelectionMapper<T, R> implements Function {

    public final ChannelListAdapter.ChannelViewHolder state;

    public SelectionMapper(ChannelListAdapter.ChannelViewHolder channelViewHolder) {
        this.state = channelViewHolder;
    }

    @Override
    public final Object apply(Object obj) {
        return new ChannelListEvent.ChannelClick(this.state.item.channel);
    }
}
