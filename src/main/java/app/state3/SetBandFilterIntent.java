/*
 * An intent function that writes a label into the slot of the chosen frequency band. When the
 * current view state holds multiple requirements, it copies the additional requirement data with
 * the label in the first, second or third string position by band ordinal. It then recomputes
 * errors with the presenter's context, queues ResetStateIntent2 on the update store and returns
 * the state with status Deleted. Otherwise it returns a copy of the state with a null status
 * argument.
 */
package app.state3;

import app.requirement.Requirement2;
import app.requirement.RequirementData;
import app.store2.StateStore;
import app.transform.FunctionTransform;
import app.util.Utils;
import com.sellenia.ess.model.FrequencyBand;
import requirements.profile.UpdateRequirementProfileViewState;
import requirements.profile.UpdateStatus;
import ve.l_2;
import we.o_2;
import we.p_2;

public final class SetBandFilterIntent extends p_2 implements l_2 {
    public final FrequencyBand $frequencyBand;
    public final String $label;
    public final UpdateProfileDependencies $presenter;

    public SetBandFilterIntent(UpdateProfileDependencies updateProfileDependencies, FrequencyBand frequencyBand, String str) {
        super(1);
        this.$frequencyBand = frequencyBand;
        this.$label = str;
        this.$presenter = updateProfileDependencies;
    }

    @Override
    public final Object invoke(Object obj) {
        RequirementData requirementData;
        int i3;
        String str;
        String str1;
        String str2;
        UpdateRequirementProfileViewState updateRequirementProfileViewState = (UpdateRequirementProfileViewState) obj;
        o_2.f(updateRequirementProfileViewState, "$this$intent");
        Requirement2 requirement2 = updateRequirementProfileViewState.categorizedRequirementData;
        // Only a Multiple categorized requirement is changed; any other kind falls through to the
        // copy at the end, leaving requirement data untouched.
        if (requirement2 instanceof Requirement2.Multiple) {
            Requirement2.Multiple multiple = (Requirement2.Multiple) requirement2;
            // Only ordinals 0, 1 and 2 are handled; any other band throws
            // NoWhenBranchMatchedException. Each branch passes null for the other two label
            // positions and pairs its slot with its own mask value for copy$default.
            int ordinal = this.$frequencyBand.ordinal();
            // The label goes into the slot of the selected band
            if (ordinal == 0) {
                requirementData = multiple.additionalRequirementData;
                str = this.$label;
                str1 = null;
                str2 = null;
                i3 = 8183;
            } else if (ordinal == 1) {
                requirementData = multiple.additionalRequirementData;
                str = null;
                str1 = this.$label;
                str2 = null;
                i3 = 8175;
            } else if (ordinal == 2) {
                requirementData = multiple.additionalRequirementData;
                str = null;
                str1 = null;
                str2 = this.$label;
                i3 = 8159;
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // The Multiple object held by the current state is changed in place, with its
            // additionalRequirementData replaced, before any new state object is returned.
            multiple.additionalRequirementData = RequirementData.copy$default(requirementData, str, str1, str2, (String) null, (String) null, (String) null, false, i3).withErrors(this.$presenter.context);
            StateStore stateStore = this.$presenter.updateStore;
            FunctionTransform functionTransform = Utils.chainedIntent(ResetStateIntent2.INSTANCE);
            // Pushing onto the store's intents subject queues a follow-up that sets the status to
            // Saved, so the Deleted status returned here is followed by Saved once that intent is
            // processed.
            stateStore.intents.onNext(functionTransform);
            return UpdateRequirementProfileViewState.copy$default(updateRequirementProfileViewState, UpdateStatus.Deleted.INSTANCE, 1);
        }
        return UpdateRequirementProfileViewState.copy$default(updateRequirementProfileViewState, null, 3);
    }

}
