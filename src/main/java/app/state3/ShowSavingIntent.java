/*
 * Replaces the update screen state with one that has no requirement and status Saving;
 * UpdateRequirementIntent pushes it onto updateStore before it subscribes to the save.
 */
package app.state3;

import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.UpdateRequirementProfileViewState;
import requirements.profile.UpdateStatus;

public final class ShowSavingIntent extends Lambda implements Function1 {
    public static final ShowSavingIntent INSTANCE = new ShowSavingIntent();

    public ShowSavingIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((UpdateRequirementProfileViewState) obj, "$this$intent");
        return new UpdateRequirementProfileViewState(null, UpdateStatus.Saving.INSTANCE);
    }
}
