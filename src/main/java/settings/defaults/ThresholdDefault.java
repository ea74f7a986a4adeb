/*
 * Store of DeviceState, constructed with the DeviceIdle singleton as its initial state.
 */
package settings.defaults;

import app.state4.DeviceState;
import app.store2.StateStore;

public final class ThresholdDefault extends StateStore<DeviceState> {
    public ThresholdDefault() {
        super(DeviceState.DeviceIdle.INSTANCE);
    }
}
