/*
 * Discards the current spectrum state and returns SpectrumEmitting, wrapping the SpectrumUpdate
 * captured at construction, so each update is emitted through a new instance.
 */
package app.intent2;

import app.spectrum.data.SpectrumUpdate;
import app.state4.SpectrumState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpectrumIntentFactory extends Lambda implements Function1 {
	public final SpectrumUpdate store;

	public SpectrumIntentFactory(SpectrumUpdate spectrumUpdate) {
		super(1);
		this.store = spectrumUpdate;
	}

	@Override
	public final Object invoke(Object obj) {
		SpectrumState $this$intent = (SpectrumState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		return new SpectrumState.SpectrumEmitting(this.store);
	}
}
