/*
 * Returns a copy of the list state with the screen state set to Open; the processor queues it
 * after a SelectProfile event has stored the chosen profile and signalled the grading-manager
 * subject.
 */
package app.state3;

import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileListViewState;
import requirements.profile.RequirementProfileScreenState;

public final class ResetIntent extends Lambda implements Function1 {
    public static final ResetIntent INSTANCE = new ResetIntent();

    public ResetIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RequirementProfileListViewState state = (RequirementProfileListViewState) obj;
        Intrinsics.f(state, "$this$intent");
        return RequirementProfileListViewState.copy$default(state, RequirementProfileScreenState.Open.INSTANCE);
    }
}
