/*
 * A singleton function that copies an update-profile view state through copy$default with the
 * status set to Saved. SetBandFilterIntent queues it as a chained intent after writing a band
 * label.
 */
package app.state3;

import requirements.profile.UpdateRequirementProfileViewState;
import requirements.profile.UpdateStatus;
import ve.l_2;
import we.o_2;
import we.p_2;

public final class ResetStateIntent2 extends p_2 implements l_2 {
    public static final ResetStateIntent2 INSTANCE = new ResetStateIntent2();

    public ResetStateIntent2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        UpdateRequirementProfileViewState updateRequirementProfileViewState = (UpdateRequirementProfileViewState) obj;
        o_2.f(updateRequirementProfileViewState, "$this$chainedIntent");
        return UpdateRequirementProfileViewState.copy$default(updateRequirementProfileViewState, UpdateStatus.Saved.INSTANCE, 1);
    }

}
