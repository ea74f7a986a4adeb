/*
 * Singleton reducer that sets the update-profile status to UpdateStatus.Failed and keeps the rest
 * of the state as copy$default leaves it.
 */
package app.state3;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.UpdateRequirementProfileViewState;
import requirements.profile.UpdateStatus;

public final class ShowLoadingIntent extends Lambda implements Function1 {
    /**
     * One INSTANCE serves every dispatch; it has no fields.
     */
    public static final ShowLoadingIntent INSTANCE = new ShowLoadingIntent();

    public ShowLoadingIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        UpdateRequirementProfileViewState newBlock = (UpdateRequirementProfileViewState) o;
        Intrinsics.checkNotNullParameter(newBlock, "$this$intent");
        return UpdateRequirementProfileViewState.copy$default(newBlock, UpdateStatus.Failed.INSTANCE, 1);
    }
}
