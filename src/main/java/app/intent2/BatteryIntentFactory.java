/*
 * Ignores the incoming firmware state and returns FirmwareSuccess carrying the version from the
 * captured FinishUpdate event. EventDispatcher builds one for each such event.
 */
package app.intent2;

import app.state4.FirmwareState;
import app.update.UpdateState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BatteryIntentFactory extends Lambda implements Function1 {
	public final UpdateState.FinishUpdate store;

	public BatteryIntentFactory(UpdateState.FinishUpdate finishUpdate) {
		super(1);
		this.store = finishUpdate;
	}

	@Override
	public final Object invoke(Object obj) {
		FirmwareState $this$intent = (app.state4.FirmwareState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		return new FirmwareState.FirmwareSuccess(this.store.version);
	}
}
