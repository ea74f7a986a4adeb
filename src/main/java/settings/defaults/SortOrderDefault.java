/*
 * Store of GradingState, constructed with the GradingIdle singleton as its initial state.
 */
package settings.defaults;

import app.state4.GradingState;
import app.store2.StateStore;

public final class SortOrderDefault extends StateStore<GradingState> {
    public SortOrderDefault() {
        super(GradingState.GradingIdle.INSTANCE);
    }
}
