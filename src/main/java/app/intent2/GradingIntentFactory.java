/*
 * A shared reducer that resets any grouped radios state to GroupedRadiosState.Idle. It is the
 * counterpart of GradingResultIntentFactory, which emits grouped radios.
 */
package app.intent2;

import app.state4.GroupedRadiosState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GradingIntentFactory extends Lambda implements Function1 {
	public static final GradingIntentFactory INSTANCE = new GradingIntentFactory();

	public GradingIntentFactory() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		GroupedRadiosState $this$intent = (GroupedRadiosState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		return GroupedRadiosState.Idle.INSTANCE;
	}
}
