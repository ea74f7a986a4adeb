/*
 * Store of EmittingState, constructed with the Idle singleton as its initial state.
 */
package settings.defaults;

import app.state4.EmittingState;
import app.store2.StateStore;

public final class UnitDefault extends StateStore<EmittingState> {
    public UnitDefault() {
        super(EmittingState.Idle.INSTANCE);
    }
}
