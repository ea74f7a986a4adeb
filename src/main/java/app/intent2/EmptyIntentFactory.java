/*
 * A shared reducer that resets any sidekick state to SidekickIdle; one INSTANCE is enough because
 * it captures nothing.
 */
package app.intent2;

import app.state4.SidekickState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyIntentFactory extends Lambda implements Function1 {
	public static final EmptyIntentFactory INSTANCE = new EmptyIntentFactory();
	public EmptyIntentFactory() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		SidekickState $this$intent = (SidekickState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		return SidekickState.SidekickIdle.INSTANCE;
	}
}
