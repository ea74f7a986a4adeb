/*
 * Reducer that signals the grading-manager subject with Unit, emits SetCreatingStateIntent through
 * the presenter, and returns a copy with the Save effect under mask 11. The signal and the emit
 * both happen inside the reducer, so each time this intent is applied both are repeated, and the
 * Cancel effect follows as its own intent.
 */
package app.state3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileViewState;
import requirements.profile.RequirementProfileListEffect;

public final class ShowDeletedStateIntent extends Lambda implements Function1 {
    public final RequirementProfilePresenter presenter;

    public ShowDeletedStateIntent(RequirementProfilePresenter requirementProfilePresenter) {
        super(1);
        this.presenter = requirementProfilePresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        RequirementProfileViewState state = (RequirementProfileViewState) obj;
        Intrinsics.f(state, "$this$chainedIntent");
        this.presenter.requirementProfileProvider.subject.onNext(Unit.INSTANCE);
        RequirementProfilePresenter.emit(this.presenter, SetCreatingStateIntent.INSTANCE);
        return RequirementProfileViewState.copy$default(state, null, null, RequirementProfileListEffect.Save.INSTANCE, 11);
    }
}
