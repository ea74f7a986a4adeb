/*
 * Ignores the current grouped radios state and returns Emitting, wrapping the GroupedRadios
 * captured at construction. GradingIntentFactory resets the same state to Idle.
 */
package app.intent2;

import app.model.GroupedRadios;
import app.state4.GroupedRadiosState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GradingResultIntentFactory extends Lambda implements Function1 {
	public final GroupedRadios store;

	public GradingResultIntentFactory(GroupedRadios groupedRadios) {
		super(1);
		this.store = groupedRadios;
	}

	@Override
	public final Object invoke(Object obj) {
		GroupedRadiosState $this$intent = (GroupedRadiosState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		return new GroupedRadiosState.Emitting(this.store);
	}
}
