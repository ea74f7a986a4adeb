/*
 * Returns the list state with the screen Open after signalling the grading-manager subject with
 * Unit. The signal is sent each time the reducer runs and before the copy is made, so observers of
 * that subject are notified whether or not the screen state actually changes.
 */
package app.state3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileListViewState;
import requirements.profile.RequirementProfileScreenState;

public final class ShowLoadedStateIntent extends Lambda implements Function1 {
    public final RequirementProfileProcessor processor;

    public ShowLoadedStateIntent(RequirementProfileProcessor requirementProfileProcessor) {
        super(1);
        this.processor = requirementProfileProcessor;
    }

    @Override
    public final Object invoke(Object obj) {
        RequirementProfileListViewState state = (RequirementProfileListViewState) obj;
        Intrinsics.f(state, "$this$chainedIntent");
        this.processor.requirementProfileProvider.subject.onNext(Unit.INSTANCE);
        return RequirementProfileListViewState.copy$default(state, RequirementProfileScreenState.Open.INSTANCE);
    }
}
