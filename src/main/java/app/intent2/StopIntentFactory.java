/*
 * A shared reducer that always returns FirmwareChecking; EventDispatcher maps the Restarting
 * update event to it, whatever the current firmware state.
 */
package app.intent2;

import app.state4.FirmwareState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StopIntentFactory extends Lambda implements Function1 {
	public static final StopIntentFactory INSTANCE = new StopIntentFactory();

	public StopIntentFactory() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		FirmwareState $this$intent = (FirmwareState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		return FirmwareState.FirmwareChecking.INSTANCE;
	}
}
