/*
 * StateStore of BandState values, built by passing BandState.Inactive.INSTANCE to the StateStore
 * constructor.
 */
package app.viewmodel2;

import app.store2.StateStore;

import state.interference.BandState;

public final class SecondStateViewModel extends StateStore<BandState> {

    public SecondStateViewModel() {
        super(BandState.Inactive.INSTANCE);
    }
}
