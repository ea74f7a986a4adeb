/*
 * Store of FirmwareState that starts in FirmwareInstalling rather than an idle or none state.
 */
package settings.defaults;

import app.state4.FirmwareState;
import app.store2.StateStore;

public final class ViewModeDefault extends StateStore<FirmwareState> {
    public ViewModeDefault() {
        super(FirmwareState.FirmwareInstalling.INSTANCE);
    }
}
