/*
 * A StateStore of ConnectState whose initial state is ConnectState.Connecting.
 */
package store;

import app.store2.StateStore;
import app.stream.ConnectState;

public final class SplashStateStore extends StateStore<ConnectState> {

    public SplashStateStore() {
        super(ConnectState.Connecting.INSTANCE);
    }
}
