/*
 * Store of GroupedAccessPointsState, constructed with the Idle singleton as its initial state.
 */
package settings.defaults;

import app.state4.GroupedAccessPointsState;
import app.store2.StateStore;

public final class SignalStrengthDefault extends StateStore<GroupedAccessPointsState> {
    public SignalStrengthDefault() {
        super(GroupedAccessPointsState.Idle.INSTANCE);
    }
}
