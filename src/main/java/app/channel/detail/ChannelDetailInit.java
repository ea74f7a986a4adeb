/*
 * Shared stateless function that returns ChannelState.Inactive whatever ChannelState it is given,
 * apart from rejecting null.
 */
package app.channel.detail;

import app.state.ChannelState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelDetailInit extends Lambda implements Function1 {
    public static final ChannelDetailInit INSTANCE = new ChannelDetailInit();

    public ChannelDetailInit() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ChannelState channelState = (ChannelState) obj;
        // Null input fails here; otherwise the result never depends on the input.
        Intrinsics.checkNotNullParameter(channelState, "$this$intent");
        return ChannelState.Inactive.instance;
    }
}
