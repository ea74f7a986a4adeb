/*
 * State store for BandState that starts in the Inactive state.
 */
package app.state6;

import app.store2.StateStore;
import band.state.BandState;

public final class LoginStore extends StateStore<BandState> {
    public LoginStore() {
        super(BandState.Inactive.INSTANCE);
    }
}
