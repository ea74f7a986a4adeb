/*
 * StateStore of InterferenceState values, built by passing InterferenceState.Inactive.INSTANCE to
 * the StateStore constructor.
 */
package app.viewmodel2;

import app.store2.StateStore;

import state.interference.InterferenceState;

public final class FirstStateViewModel extends StateStore<InterferenceState> {

    public FirstStateViewModel() {
        super(InterferenceState.Inactive.INSTANCE);
    }
}
