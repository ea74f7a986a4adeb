/*
 * Store of PingState, constructed with the PingIdle singleton as its initial state.
 */
package settings.defaults;

import app.state4.PingState;
import app.store2.StateStore;

public final class ColorSchemeDefault extends StateStore<PingState> {
    public ColorSchemeDefault() {
        super(PingState.PingIdle.INSTANCE);
    }
}
