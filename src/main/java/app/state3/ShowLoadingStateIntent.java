/*
 * Returns a copy of the profile view state with the Close effect under mask 11;
 * ShowErrorMessageIntent2 emits it before setting ShowError, and its body is the same as
 * ShowDefaultStateIntent's.
 */
package app.state3;

import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileViewState;
import requirements.profile.RequirementProfileListEffect;

public final class ShowLoadingStateIntent extends Lambda implements Function1 {
    public static final ShowLoadingStateIntent INSTANCE = new ShowLoadingStateIntent();

    public ShowLoadingStateIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RequirementProfileViewState state = (RequirementProfileViewState) obj;
        Intrinsics.f(state, "$this$chainedIntent");
        return RequirementProfileViewState.copy$default(state, null, null, RequirementProfileListEffect.Close.INSTANCE, 11);
    }
}
