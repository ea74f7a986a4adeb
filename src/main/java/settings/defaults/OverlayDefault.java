/*
 * Store of ScanResultState, constructed with the ScanResultIdle singleton as its initial state.
 */
package settings.defaults;

import app.state4.ScanResultState;
import app.store2.StateStore;

public final class OverlayDefault extends StateStore<ScanResultState> {
    public OverlayDefault() {
        super(ScanResultState.ScanResultIdle.INSTANCE);
    }
}
