/*
 * Turns each Unit emission into a ChannelClick carrying the activity's current channel,
 * substituting the UnknownChannel instance when the activity returns null.
 */
package com.sellenia.analyzer.ap;

import io.reactivex.rxjava3.functions.Function;

import app.regulatory.model.Channel;
import app.regulatory.model.UnknownChannel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelClickMapper<T, R> implements Function {

    public final AccessPointDetailActivity activity;

    public ChannelClickMapper(AccessPointDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public final Object apply(Object obj) {

        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        // Read at each emission, so every click carries the channel current at that moment, not
        // one captured when the mapper was built.
        Channel channel = activity.getListAdapter();

        // The substitution keeps null out of ChannelClick events produced here.
        if (channel == null) {

            channel = UnknownChannel.getInstance();
            Intrinsics.checkNotNullExpressionValue(channel, "getInstance()");
        }

        return new AccessPointEvent.ChannelClick(channel);
    }
}
