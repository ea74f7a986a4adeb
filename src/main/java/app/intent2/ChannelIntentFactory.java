/*
 * Discards the current ping state and returns Pinging, wrapping the PingResult captured at
 * construction, so each result needs its own instance.
 */
package app.intent2;

import app.state4.PingState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ping.PingResult;

public final class ChannelIntentFactory extends Lambda implements Function1 {
	public final PingResult store;

	public ChannelIntentFactory(PingResult pingResult) {
		super(1);
		this.store = pingResult;
	}

	@Override
	public final Object invoke(Object obj) {
		PingState $this$intent = (app.state4.PingState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		return new PingState.Pinging(this.store);
	}
}
