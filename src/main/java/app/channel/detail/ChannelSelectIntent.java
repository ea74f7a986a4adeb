/*
 * Function that carries a channel and an index and, applied to any non-null ChannelState, returns
 * a fresh Active state built from them with false as its middle argument.
 */
package app.channel.detail;

import app.regulatory.model.Channel;
import app.state.ChannelState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelSelectIntent extends Lambda implements Function1 {
    public final Channel channel;
    /**
     * ChannelSelectSideEffect passes 1 for this.
     */
    public final int index;

    public ChannelSelectIntent(int index, Channel channel) {
        super(1);
        this.channel = channel;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ChannelState channelState = (ChannelState) obj;
        Intrinsics.checkNotNullParameter(channelState, "$this$intent");
        return new ChannelState.Active(this.channel, false, this.index);
    }
}
