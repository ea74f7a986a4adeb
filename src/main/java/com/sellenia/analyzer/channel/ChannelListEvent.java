/*
 * Defines the events a channel list emits: a shared ChannelListEmpty singleton, and ChannelClick,
 * which carries the clicked channel. ChannelClick compares and hashes by its channel alone, so two
 * clicks on equal channels are equal and collapse to one entry in a hash set.
 */
package com.sellenia.analyzer.channel;

import app.config.Support;
import app.regulatory.model.Channel;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChannelListEvent {

    public static final class ChannelListEmpty extends ChannelListEvent {
        /**
         * One shared instance; the event carries no data, so every empty-list event can reuse it.
         */
        public static final ChannelListEvent.ChannelListEmpty instance = new ChannelListEmpty();
    }

    public static final class ChannelClick extends ChannelListEvent {
        public final Channel channel;

        public ChannelClick(Channel channel) {
            super();

            Intrinsics.checkNotNullParameter(channel, "channel");

            this.channel = channel;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ChannelListEvent.ChannelClick)) return false;
            ChannelClick channelClick = (ChannelClick)other;
            if (!Intrinsics.areEqual(this.channel, channelClick.channel)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.channel.hashCode();
        }

        @Override
        public final String toString() {
            return Support.newBuilder("ChannelClick(channel=").append(this.channel).append(')').toString();
        }
    }
}
