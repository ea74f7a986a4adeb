/*
 * Store of DeviceInfoState, constructed with the DeviceInfoIdle singleton as its initial state.
 */
package settings.defaults;

import app.state4.DeviceInfoState;
import app.store2.StateStore;

public final class PhyModeDefault extends StateStore<DeviceInfoState> {
    public PhyModeDefault() {
        super(DeviceInfoState.DeviceInfoIdle.INSTANCE);
    }
}
