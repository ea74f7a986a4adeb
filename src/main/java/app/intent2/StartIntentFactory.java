/*
 * A shared reducer that always returns FirmwareNone; EventDispatcher maps the Installing update
 * event to it.
 */
package app.intent2;

import app.state4.FirmwareState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartIntentFactory extends Lambda implements Function1 {
	public static final StartIntentFactory INSTANCE = new StartIntentFactory();

	public StartIntentFactory() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		FirmwareState $this$intent = (FirmwareState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		return FirmwareState.FirmwareNone.INSTANCE;
	}
}
