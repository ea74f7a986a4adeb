/*
 * Store of SidekickState, constructed with the SidekickDisconnected singleton as its initial
 * state.
 */
package settings.defaults;

import app.state4.SidekickState;
import app.store2.StateStore;

public final class MapLayerDefault extends StateStore<SidekickState> {
    public MapLayerDefault() {
        super(SidekickState.SidekickDisconnected.INSTANCE);
    }
}
