/*
 * A stateless singleton function that ignores the incoming requirement-profile view state. It
 * returns a fresh state built from a null first value, an empty list, the Cancel effect and 1 as
 * the last argument.
 */
package app.state3;

import requirements.profile.RequirementProfileListEffect;
import requirements.profile.RequirementProfileViewState;
import ve.l_2;
import we.o_2;
import we.p_2;

public final class InitialStateIntent extends p_2 implements l_2 {
    public static final InitialStateIntent INSTANCE = new InitialStateIntent();

    public InitialStateIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RequirementProfileViewState requirementProfileViewState = (RequirementProfileViewState) obj;
        o_2.f(requirementProfileViewState, "$this$intent");
        java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
        RequirementProfileListEffect.Cancel cancel = RequirementProfileListEffect.Cancel.INSTANCE;
        o_2.f(cancel, "state");
        // None of the incoming state's values are carried into the result.
        return new RequirementProfileViewState(null, emptyList, cancel, 1);
    }

}
