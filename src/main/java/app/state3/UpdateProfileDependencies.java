/*
 * Holder for the update-profile store and the Context, both null-checked at construction.
 * ChangeFrequencyBandIntent uses the store to queue SetStatusIntent and uses the Context for
 * withErrors.
 */
package app.state3;

import android.content.Context;

import app.initialstate.ChannelStateStore;

import we.Intrinsics;

public final class UpdateProfileDependencies {
    public final Context context;
    public final ChannelStateStore updateStore;

    public UpdateProfileDependencies(ChannelStateStore updateRequirementProfileViewModelStore, Context context) {
        Intrinsics.checkNotNullParameter(updateRequirementProfileViewModelStore, "updateRequirementProfileViewModelStore");
        Intrinsics.checkNotNullParameter(context, "context");
        this.updateStore = updateRequirementProfileViewModelStore;
        this.context = context;
    }
}
