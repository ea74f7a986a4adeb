/*
 * Runs for a refresh click. It first queues ShowDefaultIntent on the handler's
 * deviceStatusModelStore, then returns BandState.Inactive. The band state it yields is therefore
 * cleared only after the other store has received its intent.
 */
package app.interference;

import app.device.intent.ShowDefaultIntent;
import app.store2.StateStore;
import app.transform.FunctionTransform;
import app.util.Utils;
import state.interference.BandState;

import we.o_2;
import we.p_2;

public final class RefreshSideEffect extends p_2 implements ve.l_2 {
	public final InterferenceEventHandler handler;

	public RefreshSideEffect(InterferenceEventHandler interferenceEventHandler) {
		super(1);
		this.handler = interferenceEventHandler;
	}

	@Override
	public final Object invoke(Object receiver) {
		o_2.f(receiver, '$' + "this$intent");
		StateStore store = handler.deviceStatusModelStore;
		FunctionTransform transform = Utils.newBlockWrapper(ShowDefaultIntent.INSTANCE);
		store.intents.onNext(transform);
		return BandState.Inactive.INSTANCE;
	}
}
