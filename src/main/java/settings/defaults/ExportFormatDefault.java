/*
 * Store of SpectrumState, constructed with the SpectrumIdle singleton as its initial state.
 */
package settings.defaults;

import app.state4.SpectrumState;
import app.store2.StateStore;

public final class ExportFormatDefault extends StateStore<SpectrumState> {
    public ExportFormatDefault() {
        super(SpectrumState.SpectrumIdle.INSTANCE);
    }
}
