/*
 * Returns a copy of the profile view state with the Close effect as the only non-null argument,
 * under mask 11; ShowSelectedRequirementIntent emits it before returning its own UpdateDone
 * effect.
 */
package app.state3;

import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileViewState;
import requirements.profile.RequirementProfileListEffect;

public final class ShowDefaultStateIntent extends Lambda implements Function1 {
    public static final ShowDefaultStateIntent INSTANCE = new ShowDefaultStateIntent();

    public ShowDefaultStateIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RequirementProfileViewState state = (RequirementProfileViewState) obj;
        Intrinsics.f(state, "$this$chainedIntent");
        return RequirementProfileViewState.copy$default(state, null, null, RequirementProfileListEffect.Close.INSTANCE, 11);
    }
}
