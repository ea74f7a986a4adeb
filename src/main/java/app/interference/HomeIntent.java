/*
 * Stateless intent shared through INSTANCE. Invoke returns InterferenceState.Inactive whatever
 * state it receives; ChannelDetailIntentFactory sends it when the detail state is not Active.
 */
package app.interference;

import state.interference.InterferenceState;

import we.o_2;
import we.p_2;

public final class HomeIntent extends p_2 implements ve.l_2 {
	public static final HomeIntent INSTANCE = new HomeIntent();

	public HomeIntent() {
		super(1);
	}

	@Override
	public final Object invoke(Object receiver) {
		o_2.f(receiver, '$' + "this$intent");
		return InterferenceState.Inactive.INSTANCE;
	}
}
