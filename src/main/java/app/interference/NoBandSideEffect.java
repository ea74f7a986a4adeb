/*
 * Unlike BandSideEffect, it leaves the handler's eventDataManager untouched and returns Unit
 * rather than a state, so the selection reaches only the viewModelStore.
 */
package app.interference;

import com.sellenia.ess.model.FrequencyBand;
import app.store2.StateStore;
import app.transform.FunctionTransform;
import app.util.Utils;

import we.o_2;
import we.p_2;

/**
 * Side effect for a band tap. It queues a BandSelectedIntent for the tapped band on the analyzer
 * store.
 */
public final class NoBandSideEffect extends p_2 implements ve.l_2 {
	public final InterferenceEventHandler handler;
	public final FrequencyBand band;

	public NoBandSideEffect(InterferenceEventHandler interferenceEventHandler2, FrequencyBand frequencyBand2) {
		super(1);
		this.handler = interferenceEventHandler2;
		this.band = frequencyBand2;
	}

	@Override
	public final Object invoke(Object receiver) {
		o_2.f(receiver, '$' + "this$sideEffect");
		// The store is read from the handler when the effect runs; handler fields are final, so
		// this is the store given to the handler's constructor.
		StateStore store = handler.viewModelStore;
		FrequencyBand band = this.band;
		o_2.f(band, "band");
		FunctionTransform transform = Utils.newBlockWrapper(new BandSelectedIntent(band));
		store.intents.onNext(transform);
		return kotlin.Unit.INSTANCE;
	}
}
