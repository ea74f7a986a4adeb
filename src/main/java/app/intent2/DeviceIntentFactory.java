/*
 * Discards the current device info state and returns DeviceInfoEmitting, wrapping the Stats
 * captured at construction. The same Stats type feeds FirmwareIntentFactory for DeviceState.
 */
package app.intent2;

import app.state4.DeviceInfoState;
import app.stats.Stats;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceIntentFactory extends Lambda implements Function1 {
	public final Stats store;

	public DeviceIntentFactory(Stats stats) {
		super(1);
		this.store = stats;
	}

	@Override
	public final Object invoke(Object obj) {
		DeviceInfoState $this$intent = (app.state4.DeviceInfoState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		return new DeviceInfoState.DeviceInfoEmitting(this.store);
	}
}
