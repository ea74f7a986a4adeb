/*
 * Intent carrying one FrequencyBand. When invoked, it returns BandState.Active for that band;
 * BandSideEffect and NoBandSideEffect both queue it on the handler's viewModelStore.
 */
package app.interference;

import com.sellenia.ess.model.FrequencyBand;
import state.interference.BandState;

import we.o_2;
import we.p_2;

public final class BandSelectedIntent extends p_2 implements ve.l_2 {
	public final FrequencyBand band;

	public BandSelectedIntent(FrequencyBand frequencyBand2) {
		super(1);
		this.band = frequencyBand2;
	}

	@Override
	public final Object invoke(Object receiver) {
		o_2.f(receiver, '$' + "this$intent");
		return new BandState.Active(this.band);
	}
}
