/*
 * Stateless intent shared through INSTANCE. Invoke returns InterferenceState.Inactive whatever
 * state it receives; ChannelDetailIntentFactory sends it for back while the detail state is
 * Active.
 */
package app.interference;

import state.interference.InterferenceState;

import we.o_2;
import we.p_2;

public final class BackIntent extends p_2 implements ve.l_2 {
	public static final BackIntent INSTANCE = new BackIntent();

	public BackIntent() {
		super(1);
	}

	@Override
	public final Object invoke(Object receiver) {
		o_2.f(receiver, '$' + "this$intent");
		return InterferenceState.Inactive.INSTANCE;
	}
}
