/*
 * Shared function that maps any non-null Mode to Mode.Scan; ChannelEventHandler wraps it with
 * Utils.newBlockWrapper when the channel list reports it is empty.
 */
package app.channel.detail;

import app.state.Mode;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelListReady extends Lambda implements Function1 {
    public static final ChannelListReady INSTANCE = new ChannelListReady();

    public ChannelListReady() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Mode) obj, "$this$intent");
        return Mode.Scan.instance;
    }
}
