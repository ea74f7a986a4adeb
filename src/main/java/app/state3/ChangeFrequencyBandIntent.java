/*
 * Reducer for the update-profile state that writes a channel name into the requirement data slot
 * chosen by a frequency band. It then queues SetStatusIntent into the update store and returns a
 * copy of the state carrying UpdateStatus.Deleted. UpdateProfileDependencies supplies the store
 * and the Context that withErrors uses.
 */
package app.state3;

import app.requirement.Requirement2;
import app.requirement.RequirementData;
import app.util.Utils;

import com.sellenia.ess.model.FrequencyBand;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.UpdateRequirementProfileViewState;
import requirements.profile.UpdateStatus;

public final class ChangeFrequencyBandIntent extends Lambda implements Function1 {
    public final UpdateProfileDependencies store;
    public final FrequencyBand band;
    public final String name;

    public ChangeFrequencyBandIntent(UpdateProfileDependencies updateProfileDependencies, FrequencyBand frequencyBand, String str) {
        super(1);

        this.store = updateProfileDependencies;
        this.band = frequencyBand;
        this.name = str;
    }

    @Override
    public final Object invoke(Object o) {
        UpdateRequirementProfileViewState updateRequirementProfileViewState = (UpdateRequirementProfileViewState) o;
        Intrinsics.checkNotNullParameter(updateRequirementProfileViewState, "$this$intent");
        Requirement2 profile = updateRequirementProfileViewState.categorizedRequirementData;
        // With no categorized data the channel edit is skipped, but SetStatusIntent is still
        // queued and the Deleted status is still returned.
        if (profile != null) {
            FrequencyBand frequencyBand = this.band;
            String channel = this.name;
            UpdateProfileDependencies updateProfileDependencies = this.store;
            RequirementData copy;
            // The band's ordinal selects which of the three channel fields is set
            switch (frequencyBand.ordinal()) {
                case 0:
                    copy = RequirementData.copy$default(profile.getRequirementData(), channel, null, null, null, null, null, false, 8183);
                    break;
                case 1:
                    copy = RequirementData.copy$default(profile.getRequirementData(), null, channel, null, null, null, null, false, 8175);
                    break;
                case 2:
                    copy = RequirementData.copy$default(profile.getRequirementData(), null, null, channel, null, null, null, false, 8159);
                    break;
                // Only ordinals 0, 1 and 2 have a branch. Any other ordinal throws
                // NoWhenBranchMatchedException here, before anything is posted.
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // The edited data, after withErrors has run with the context, goes back through
            // setRequirementData on the same Requirement2 object that the incoming state
            // references. The returned copy therefore reaches it through that shared reference.
            profile.setRequirementData(copy.withErrors(updateProfileDependencies.context));
        }
        this.store.updateStore.intents.onNext(Utils.newBlockWrapper(SetStatusIntent.INSTANCE));
        return UpdateRequirementProfileViewState.copy$default(updateRequirementProfileViewState, UpdateStatus.Deleted.INSTANCE, 1);
    }
}
