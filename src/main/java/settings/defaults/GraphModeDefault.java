/*
 * Store of ConnectionState, constructed with the Disconnected singleton as its initial state.
 */
package settings.defaults;

import app.state4.ConnectionState;
import app.store2.StateStore;

public final class GraphModeDefault extends StateStore<ConnectionState> {
    public GraphModeDefault() {
        super(ConnectionState.Disconnected.INSTANCE);
    }
}
