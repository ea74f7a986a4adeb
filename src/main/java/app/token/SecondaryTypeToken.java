/*
 * A StateStore of AccessPointListState whose initial value is
 * AccessPointListState.Loading.INSTANCE.
 */
package app.token;

import app.accesspoint.state.AccessPointListState;
import app.store2.StateStore;

public final class SecondaryTypeToken extends StateStore<AccessPointListState> {
    public SecondaryTypeToken() {
        super(AccessPointListState.Loading.INSTANCE);
    }
}
