/*
 * A shared reducer that always returns FirmwareInstalling; EventDispatcher maps the Downloading
 * update event to it.
 */
package app.intent2;

import app.state4.FirmwareState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailIntentFactory extends Lambda implements Function1 {
	public static final DetailIntentFactory INSTANCE = new DetailIntentFactory();

	public DetailIntentFactory() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		FirmwareState $this$intent = (FirmwareState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		return FirmwareState.FirmwareInstalling.INSTANCE;
	}
}
