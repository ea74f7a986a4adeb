/*
 * Store of InterferenceState, constructed with the InterferenceIdle singleton as its initial
 * state.
 */
package settings.defaults;

import app.state4.InterferenceState;
import app.store2.StateStore;

public final class FilterDefault extends StateStore<InterferenceState> {
    public FilterDefault() {
        super(InterferenceState.InterferenceIdle.INSTANCE);
    }
}
