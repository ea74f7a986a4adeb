/*
 * Discards the current device state and returns DeviceEmitting, wrapping the Stats captured at
 * construction, so each new Stats value needs a new instance.
 */
package app.intent2;

import app.state4.DeviceState;
import app.stats.Stats;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirmwareIntentFactory extends Lambda implements Function1 {
	public final Stats store;

	public FirmwareIntentFactory(Stats stats) {
		super(1);
		this.store = stats;
	}

	@Override
	public final Object invoke(Object obj) {
		DeviceState $this$intent = (app.state4.DeviceState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		return new DeviceState.DeviceEmitting(this.store);
	}
}
