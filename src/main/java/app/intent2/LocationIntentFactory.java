/*
 * Ignores the current sidekick state and returns SidekickConnected carrying the captured SkipMode.
 * It is the connected counterpart of EmptyIntentFactory and ConnectivityIntentFactory.
 */
package app.intent2;

import app.state4.SidekickState;
import app.stats.SkipMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationIntentFactory extends Lambda implements Function1 {
	public final SkipMode store;

	public LocationIntentFactory(SkipMode skipMode) {
		super(1);
		this.store = skipMode;
	}

	@Override
	public final Object invoke(Object obj) {
		SidekickState $this$intent = (app.state4.SidekickState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		return new SidekickState.SidekickConnected(this.store);
	}
}
