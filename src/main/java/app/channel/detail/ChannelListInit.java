/*
 * Shared function that maps any Mode to Mode.Normal, so applying it resets the mode whatever it
 * was; only a null Mode is rejected.
 */
package app.channel.detail;

import app.state.Mode;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelListInit extends Lambda implements Function1 {
    public static final ChannelListInit INSTANCE = new ChannelListInit();

    public ChannelListInit() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Mode) obj, "$this$intent");
        return Mode.Normal.instance;
    }
}
