/*
 * Function that captures an Active state and, applied to any non-null ChannelState, ignores that
 * input and derives its result from the captured state.
 */
package app.channel.detail;

import app.state.ChannelState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreviousRadioIntent extends Lambda implements Function1 {
    public final ChannelState.Active radio;

    public PreviousRadioIntent(ChannelState.Active radio) {
        super(1);
        this.radio = radio;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ChannelState channelState = (ChannelState) obj;
        Intrinsics.checkNotNullParameter(channelState, "$this$intent");
        ChannelState.Active active = this.radio;
        // Calls copy with false and screenCountActive minus one, so a captured count of 3 yields
        // 2.
        return ChannelState.Active.copy(active, false, active.screenCountActive - 1, 3);
    }
}
