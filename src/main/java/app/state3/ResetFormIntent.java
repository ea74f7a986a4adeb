/*
 * Singleton reducer for the profile view state that sets the list effect to Dismiss. onEvent
 * queues it on a profile add request, right after clearing the presenter's disposables.
 */
package app.state3;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileListEffect;
import requirements.profile.RequirementProfileViewState;

public final class ResetFormIntent extends Lambda implements Function1 {
    /**
     * One INSTANCE serves every dispatch; the reducer has no fields.
     */
    public static final ResetFormIntent INSTANCE = new ResetFormIntent();

    public ResetFormIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        RequirementProfileViewState newBlock = (RequirementProfileViewState) o;
        Intrinsics.checkNotNullParameter(newBlock, "$this$intent");
        return RequirementProfileViewState.copy$default(newBlock, null, null, RequirementProfileListEffect.Dismiss.INSTANCE, 11);
    }
}
