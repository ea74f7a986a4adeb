/*
 * State store for ForgotPasswordState whose starting state is ForgotPasswordState.Idle.
 */
package app.viewmodel;

import app.state5.ForgotPasswordState;
import app.store2.StateStore;

public final class ChannelViewModel extends StateStore<ForgotPasswordState> {
	public ChannelViewModel() {
		super(ForgotPasswordState.Idle.INSTANCE);
	}
}
