/*
 * A shared reducer that resets any ping state to PingReady; ChannelIntentFactory is the one that
 * moves it to Pinging with a result.
 */
package app.intent2;

import app.state4.PingState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoneIntentFactory extends Lambda implements Function1 {
	public static final NoneIntentFactory INSTANCE = new NoneIntentFactory();
	public NoneIntentFactory() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		PingState $this$intent = (PingState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		return PingState.PingReady.INSTANCE;
	}
}
