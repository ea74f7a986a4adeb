/*
 * Store of BatteryState, constructed with the BatteryIdle singleton as its initial state.
 */
package settings.defaults;

import app.state4.BatteryState;
import app.store2.StateStore;

public final class SecurityDefault extends StateStore<BatteryState> {
    public SecurityDefault() {
        super(BatteryState.BatteryIdle.INSTANCE);
    }
}
