/*
 * Singleton reducer that sets the update-profile status to UpdateStatus.Saved.
 * ChangeFrequencyBandIntent queues it on the update store after editing a channel.
 */
package app.state3;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.UpdateRequirementProfileViewState;
import requirements.profile.UpdateStatus;

public final class SetStatusIntent extends Lambda implements Function1 {
    /**
     * One INSTANCE serves every dispatch; the reducer has no fields.
     */
    public static final SetStatusIntent INSTANCE = new SetStatusIntent();

    public SetStatusIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        UpdateRequirementProfileViewState newBlock = (UpdateRequirementProfileViewState) o;
        Intrinsics.checkNotNullParameter(newBlock, "$this$chainedIntent");
        return UpdateRequirementProfileViewState.copy$default(newBlock, UpdateStatus.Saved.INSTANCE, 1);
    }
}
