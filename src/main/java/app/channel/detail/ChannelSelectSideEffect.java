/*
 * Side effect that ChannelEventHandler creates for one channel click. Invoked with a Mode, which
 * it only null-checks, it takes the clicked channel from the captured event. It then wraps a
 * ChannelSelectIntent for that channel, pushes it onto the detail store's intent stream and
 * returns Unit.
 */
package app.channel.detail;

import app.regulatory.model.Channel;
import app.state.Mode;
import app.store2.StateStore;
import app.transform.FunctionTransform;
import app.util.Utils;

import com.sellenia.analyzer.channel.ChannelListEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelSelectSideEffect extends Lambda implements Function1 {
    public final ChannelEventHandler handler;
    public final ChannelListEvent.ChannelClick selection;

    public ChannelSelectSideEffect(ChannelEventHandler handler, ChannelListEvent.ChannelClick selection) {
        super(1);
        this.handler = handler;
        this.selection = selection;
    }

    // Sends the clicked channel to the channel detail store.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Mode) obj, "$this$sideEffect");
        StateStore store = this.handler.channelDetailModelStore;
        Channel channel = this.selection.channel;
        // A click event without a channel fails here, so nothing reaches the detail store.
        Intrinsics.checkNotNullParameter(channel, "channel");
        // The index is fixed at 1.
        FunctionTransform blockWrapper = Utils.newBlockWrapper(new ChannelSelectIntent(1, channel));
        store.intents.onNext(blockWrapper);
        return Unit.INSTANCE;
    }
}
