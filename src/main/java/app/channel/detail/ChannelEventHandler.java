/*
 * Turns channel-list events into intents and pushes them onto the channel list store's intent
 * stream. An empty-list event becomes a block wrapper around ChannelListReady, which switches the
 * mode to Scan. A click becomes a lazy flow around ChannelSelectSideEffect, which in turn forwards
 * the clicked channel to the detail store.
 */
package app.channel.detail;

import com.sellenia.analyzer.channel.ChannelListEvent;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.store2.StateStore;
import app.util.Utils;
import textdefaults.DefaultTextStore;
import textdefaults.DefaultTextStoreB;

public final class ChannelEventHandler {
    public final DefaultTextStoreB channelListModelStore;
    public final DefaultTextStore channelDetailModelStore;

    public ChannelEventHandler(DefaultTextStoreB channelListModelStore, DefaultTextStore channelDetailModelStore) {
        Intrinsics.checkNotNullParameter(channelListModelStore, "channelListModelStore");
        Intrinsics.checkNotNullParameter(channelDetailModelStore, "channelDetailModelStore");
        this.channelListModelStore = channelListModelStore;
        this.channelDetailModelStore = channelDetailModelStore;
    }

    public final void handleEvent(ChannelListEvent event) {
        Object intent;
        Intrinsics.checkNotNullParameter(event, "event");
        StateStore store = this.channelListModelStore;
        if (Intrinsics.areEqual(event, ChannelListEvent.ChannelListEmpty.instance)) {
            intent = Utils.newBlockWrapper(ChannelListReady.INSTANCE);
        } else {
            // Any other event type throws NoWhenBranchMatchedException, so each new
            // ChannelListEvent subtype needs its own branch here.
            if (!(event instanceof ChannelListEvent.ChannelClick)) {
                throw new NoWhenBranchMatchedException();
            }
            intent = Utils.newLazyFlow(new ChannelSelectSideEffect(this, (ChannelListEvent.ChannelClick) event));
        }

        // Both branches emit to the list store; the detail store is reached only through the side
        // effect.
        store.intents.onNext(intent);
    }
}
