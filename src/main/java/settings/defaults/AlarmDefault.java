/*
 * Store of RoamingState, constructed with the Idle singleton as its initial state.
 */
package settings.defaults;

import app.state4.RoamingState;
import app.store2.StateStore;

public final class AlarmDefault extends StateStore<RoamingState> {
    public AlarmDefault() {
        super(RoamingState.Idle.INSTANCE);
    }
}
