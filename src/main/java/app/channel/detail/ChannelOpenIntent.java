/*
 * Shared stateless function that returns ChannelState.Inactive for any non-null ChannelState,
 * giving the same result as ChannelCloseIntent and ChannelDetailInit.
 */
package app.channel.detail;

import app.state.ChannelState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelOpenIntent extends Lambda implements Function1 {
    public static final ChannelOpenIntent INSTANCE = new ChannelOpenIntent();

    public ChannelOpenIntent() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ChannelState channelState = (ChannelState) obj;
        // Rejects a null state; the value itself is never read.
        Intrinsics.checkNotNullParameter(channelState, "$this$intent");
        return ChannelState.Inactive.instance;
    }
}
