/*
 * Side effect for an interference list item click. It queues an InterferenceDetailIntent for the
 * clicked event on the handler's detailModelStore, whose invoke yields InterferenceState.Active.
 * ChannelDetailIntentFactory checks a FirstStateViewModel for that same state to choose between
 * BackIntent and HomeIntent. It returns Unit rather than a new state.
 */
package app.interference;

import app.domain.interference.InterferenceDetectionEvent;
import app.store2.StateStore;
import app.transform.FunctionTransform;
import app.util.Utils;

import we.o_2;
import we.p_2;

public final class InterferenceSideEffect extends p_2 implements ve.l_2 {
	public final InterferenceEventHandler handler;
	public final InterferenceDetectionEvent interferenceEvent;

	public InterferenceSideEffect(InterferenceEventHandler interferenceEventHandler2, InterferenceDetectionEvent interferenceDetectionEvent) {
		super(1);
		this.handler = interferenceEventHandler2;
		this.interferenceEvent = interferenceDetectionEvent;
	}

	@Override
	public final Object invoke(Object receiver) {
		o_2.f(receiver, '$' + "this$sideEffect");
		StateStore store = handler.detailModelStore;
		InterferenceDetectionEvent interferenceDetectionEvent = this.interferenceEvent;
		o_2.f(interferenceDetectionEvent, "interferenceEvent");
		FunctionTransform transform = Utils.newBlockWrapper(new InterferenceDetailIntent(interferenceDetectionEvent));
		store.intents.onNext(transform);
		return kotlin.Unit.INSTANCE;
	}
}
