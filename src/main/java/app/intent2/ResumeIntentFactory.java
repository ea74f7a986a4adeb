/*
 * A shared reducer that resets any EmittingState to EmittingState.Idle, clearing the network list
 * that ApSummaryIntentFactory emits.
 */
package app.intent2;

import app.state4.EmittingState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResumeIntentFactory extends Lambda implements Function1 {
	public static final ResumeIntentFactory INSTANCE = new ResumeIntentFactory();

	public ResumeIntentFactory() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		EmittingState $this$intent = (EmittingState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		return EmittingState.Idle.INSTANCE;
	}
}
