/*
 * An event type with two payload-free subclasses, each exposed as one shared instance so callers
 * reuse it rather than creating new events.
 */
package com.sellenia.analyzer.channel;

public abstract class ChannelEvent {

    public static final class ChannelDetailAction extends ChannelEvent {

        public static final ChannelDetailAction instance =
                new ChannelDetailAction();
    }

    public static final class ChannelListAction extends ChannelEvent {

        public static final ChannelListAction instance =
                new ChannelListAction();
    }
}
