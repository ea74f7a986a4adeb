/*
 * StateStore for RequirementProfileViewState that starts from a null first field, the Dismiss
 * effect and the value 1.
 */
package app.initialstate;

import app.store2.StateStore;
import requirements.profile.RequirementProfileListEffect;
import requirements.profile.RequirementProfileViewState;

public final class ApStateStore extends StateStore<RequirementProfileViewState> {
    public ApStateStore() {
        super(new RequirementProfileViewState(null, RequirementProfileListEffect.Dismiss.INSTANCE, 1));
    }
}
