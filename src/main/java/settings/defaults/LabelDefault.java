/*
 * Store of RequirementState, constructed with the RequirementsIdle singleton as its initial state.
 */
package settings.defaults;

import app.state4.RequirementState;
import app.store2.StateStore;

public final class LabelDefault extends StateStore<RequirementState> {
    public LabelDefault() {
        super(RequirementState.RequirementsIdle.INSTANCE);
    }
}
