/*
 * Intent holding one InterferenceDetectionEvent. Invoke ignores the incoming state and returns a
 * new InterferenceState.Active for that event; InterferenceSideEffect queues it on a list item
 * click.
 */
package app.interference;

import app.domain.interference.InterferenceDetectionEvent;
import state.interference.InterferenceState;

import we.o_2;
import we.p_2;

public final class InterferenceDetailIntent extends p_2 implements ve.l_2 {
	public final InterferenceDetectionEvent event;

	public InterferenceDetailIntent(InterferenceDetectionEvent event) {
		super(1);
		this.event = event;
	}

	@Override
	public final Object invoke(Object receiver) {
		o_2.f(receiver, '$' + "this$intent");
		return new InterferenceState.Active(event);
	}
}
