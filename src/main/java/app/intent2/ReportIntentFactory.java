/*
 * Discards the current grading state and returns GradingEmitting, wrapping the
 * ChannelCriteriaChecker captured at construction, so each checker to show needs its own instance.
 */
package app.intent2;

import app.state4.GradingState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import wifi.criteria.ChannelCriteriaChecker;

public final class ReportIntentFactory extends Lambda implements Function1 {
	public final ChannelCriteriaChecker store;

	public ReportIntentFactory(ChannelCriteriaChecker channelCriteriaChecker) {
		super(1);
		this.store = channelCriteriaChecker;
	}

	@Override
	public final Object invoke(Object obj) {
		GradingState $this$intent = (app.state4.GradingState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		return new GradingState.GradingEmitting(this.store);
	}
}
