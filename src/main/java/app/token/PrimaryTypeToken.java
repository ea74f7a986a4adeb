/*
 * A StateStore of AccessPointDetailState whose initial value is
 * AccessPointDetailState.Loading.INSTANCE.
 */
package app.token;

import app.accesspoint.state.AccessPointDetailState;
import app.store2.StateStore;

public final class PrimaryTypeToken extends StateStore<AccessPointDetailState> {
    public PrimaryTypeToken() {
        super(AccessPointDetailState.Loading.INSTANCE);
    }
}
