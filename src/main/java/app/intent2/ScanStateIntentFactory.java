/*
 * Ignores the current battery state and returns BatteryEmitting, wrapping the StatusBatteryObject
 * captured at construction, so each new status needs its own instance.
 */
package app.intent2;

import app.state4.BatteryState;
import app.status.StatusBatteryObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanStateIntentFactory extends Lambda implements Function1 {
	public final StatusBatteryObject store;

	public ScanStateIntentFactory(StatusBatteryObject statusBatteryObject) {
		super(1);
		this.store = statusBatteryObject;
	}

	@Override
	public final Object invoke(Object obj) {
		BatteryState $this$intent = (app.state4.BatteryState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		return new BatteryState.BatteryEmitting(this.store);
	}
}
