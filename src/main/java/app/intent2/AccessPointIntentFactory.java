/*
 * Replaces whatever firmware state comes in with FirmwareAvailable, built from the firmware of the
 * ShowAvailableUpdate event captured at construction. EventDispatcher creates one of these
 * reducers for each such event.
 */
package app.intent2;

import app.state4.FirmwareState;
import app.update.UpdateState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessPointIntentFactory extends Lambda implements Function1 {
	public final UpdateState.ShowAvailableUpdate store;

	public AccessPointIntentFactory(UpdateState.ShowAvailableUpdate showAvailableUpdate) {
		super(1);
		this.store = showAvailableUpdate;
	}

	@Override
	public final Object invoke(Object obj) {
		FirmwareState $this$intent = (app.state4.FirmwareState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		return new FirmwareState.FirmwareAvailable(this.store.firmware);
	}
}
