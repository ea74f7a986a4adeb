/*
 * Ignores the current firmware state and returns FirmwareFailed with the firmware and cached file
 * taken from the captured FailUpdate event. EventDispatcher creates one per FailUpdate event.
 */
package app.intent2;

import app.state4.FirmwareState;
import app.update.UpdateState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceInfoIntentFactory extends Lambda implements Function1 {
	public final UpdateState.FailUpdate store;

	public DeviceInfoIntentFactory(UpdateState.FailUpdate failUpdate) {
		super(1);
		this.store = failUpdate;
	}

	@Override
	public final Object invoke(Object obj) {
		FirmwareState $this$intent = (app.state4.FirmwareState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		UpdateState.FailUpdate store = this.store;
		return new FirmwareState.FirmwareFailed(store.firmware, store.cachedFile);
	}
}
