/*
 * Store of GroupedRadiosState, constructed with the Idle singleton as its initial state.
 */
package settings.defaults;

import app.state4.GroupedRadiosState;
import app.store2.StateStore;

public final class ToggleDefault extends StateStore<GroupedRadiosState> {
    public ToggleDefault() {
        super(GroupedRadiosState.Idle.INSTANCE);
    }
}
