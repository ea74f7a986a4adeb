/*
 * Defines the events an access point screen can emit: a ChannelClick carrying a Channel that may
 * be null and compares by value, and the shared NoneEvent and OtherEvent instances.
 */
package com.sellenia.analyzer.ap;

import app.config.Support;
import app.regulatory.model.Channel;

import kotlin.jvm.internal.Intrinsics;

public abstract class AccessPointEvent {

    public AccessPointEvent() {

        super();
    }

    public static final class ChannelClick extends AccessPointEvent {

        public final Channel channel;

        public ChannelClick(Channel channel) {

            super();
            this.channel = channel;
        }

        /**
         * Equality depends only on the channel, and two null channels count as equal.
         */
        @Override
        public final boolean equals(Object other) {

            if (this == other) {
                return true;
            } else if (!(other instanceof AccessPointEvent.ChannelClick)) {
                return false;
            } else {
                AccessPointEvent.ChannelClick click = (AccessPointEvent.ChannelClick) other;
                return Intrinsics.areEqual(channel, click.channel);
            }
        }

        /**
         * A null channel hashes to 0, which matches equals treating two nulls as equal.
         */
        @Override
        public final int hashCode() {

            return channel == null ? 0 : channel.hashCode();
        }

        @Override
        public final String toString() {

            return Support.newBuilder("ChannelClick(channel=").append(channel).append(')').toString();
        }
    }

    public static final class NoneEvent extends AccessPointEvent {

        /**
         * Shared value that EmptyEventMapper returns for every emission.
         */
        public static final AccessPointEvent.NoneEvent INSTANCE = new AccessPointEvent.NoneEvent();

        public NoneEvent() {

            super();
        }
    }

    public static final class OtherEvent extends AccessPointEvent {

        public static final AccessPointEvent.OtherEvent INSTANCE = new AccessPointEvent.OtherEvent();

        public OtherEvent() {

            super();
        }
    }
}
