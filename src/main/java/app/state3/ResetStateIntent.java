/*
 * Singleton reducer that sets the update-profile status to UpdateStatus.Saving and leaves the rest
 * of the state to copy$default.
 */
package app.state3;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.UpdateRequirementProfileViewState;
import requirements.profile.UpdateStatus;

public final class ResetStateIntent extends Lambda implements Function1 {
    /**
     * One INSTANCE is shared; the reducer has no fields.
     */
    public static final ResetStateIntent INSTANCE = new ResetStateIntent();

    public ResetStateIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        UpdateRequirementProfileViewState newBlock = (UpdateRequirementProfileViewState) o;
        Intrinsics.checkNotNullParameter(newBlock, "$this$intent");
        return UpdateRequirementProfileViewState.copy$default(newBlock, UpdateStatus.Saving.INSTANCE, 1);
    }
}
