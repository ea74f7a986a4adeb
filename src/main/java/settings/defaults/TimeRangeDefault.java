/*
 * Store of ScanState, constructed with the ScanIdle singleton as its initial state.
 */
package settings.defaults;

import app.state4.ScanState;
import app.store2.StateStore;

public final class TimeRangeDefault extends StateStore<ScanState> {
    public TimeRangeDefault() {
        super(ScanState.ScanIdle.INSTANCE);
    }
}
