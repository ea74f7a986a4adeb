/*
 * StateStore for UpdateRequirementProfileViewState that starts from a null first field and the
 * Saving status.
 */
package app.initialstate;

import app.store2.StateStore;
import requirements.profile.UpdateRequirementProfileViewState;
import requirements.profile.UpdateStatus;

public final class ChannelStateStore extends StateStore<UpdateRequirementProfileViewState> {
    public ChannelStateStore() {
        super(new UpdateRequirementProfileViewState(null, UpdateStatus.Saving.INSTANCE));
    }
}
