/*
 * Returns a copy of the profile view state with the Cancel effect as the only non-null argument,
 * under mask 11 like the other effect-only reducers here; ShowDeletedStateIntent emits it after
 * signalling the grading-manager subject.
 */
package app.state3;

import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileViewState;
import requirements.profile.RequirementProfileListEffect;

public final class SetCreatingStateIntent extends Lambda implements Function1 {
    public static final SetCreatingStateIntent INSTANCE = new SetCreatingStateIntent();

    public SetCreatingStateIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RequirementProfileViewState state = (RequirementProfileViewState) obj;
        Intrinsics.f(state, "$this$chainedIntent");
        return RequirementProfileViewState.copy$default(state, null, null, RequirementProfileListEffect.Cancel.INSTANCE, 11);
    }
}
