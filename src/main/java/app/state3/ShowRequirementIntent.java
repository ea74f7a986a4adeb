/*
 * Replaces the update screen state outright: the incoming state is only passed to Intrinsics.f and
 * then dropped, and a new state is built from the stored Requirement2 with status Idle.
 */
package app.state3;

import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.requirement.Requirement2;
import requirements.profile.UpdateRequirementProfileViewState;
import requirements.profile.UpdateStatus;

public final class ShowRequirementIntent extends Lambda implements Function1 {
    public final Requirement2 requirement;

    public ShowRequirementIntent(Requirement2 requirement2) {
        super(1);
        this.requirement = requirement2;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((UpdateRequirementProfileViewState) obj, "$this$intent");
        return new UpdateRequirementProfileViewState(this.requirement, UpdateStatus.Idle.INSTANCE);
    }
}
