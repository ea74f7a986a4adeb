/*
 * Stateless intent shared through INSTANCE. Invoke returns BandState.Inactive whatever state it
 * receives; InterferenceEventHandler sends it for ClearAllClick.
 */
package app.interference;

import state.interference.BandState;

import we.o_2;
import we.p_2;

public final class BandCancelIntent extends p_2 implements ve.l_2 {
	public static final BandCancelIntent INSTANCE = new BandCancelIntent();

	public BandCancelIntent() {
		super(1);
	}

	@Override
	public final Object invoke(Object receiver) {
		o_2.f(receiver, '$' + "this$intent");
		return BandState.Inactive.INSTANCE;
	}
}
