/*
 * Returns a copy of the profile view state with the Retry effect as its only non-null argument,
 * using the same mask 11 as the other effect-only reducers in this package.
 */
package app.state3;

import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileViewState;
import requirements.profile.RequirementProfileListEffect;

public final class ShowFormIntent extends Lambda implements Function1 {
    public static final ShowFormIntent INSTANCE = new ShowFormIntent();

    public ShowFormIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RequirementProfileViewState receiver = (RequirementProfileViewState) obj;
        Intrinsics.f(receiver, "$this$intent");
        return RequirementProfileViewState.copy$default(receiver, null, null, RequirementProfileListEffect.Retry.INSTANCE, 11);
    }
}
