/*
 * Side-effect block run on the profile view state when a rename is dismissed. It returns Unit
 * without touching that state, and queues DismissDialogIntent on the presenter's listStore, which
 * resets the list screen state. onEvent wraps it with Utils.newLazyFlow rather than
 * newBlockWrapper.
 */
package app.state3;

import app.util.Utils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileViewState;

public final class ShowDefaultProfileSideEffect extends Lambda implements Function1 {
    public final RequirementProfilePresenter presenter;

    public ShowDefaultProfileSideEffect(RequirementProfilePresenter requirementProfilePresenter) {
        super(1);
        this.presenter = requirementProfilePresenter;
    }

    @Override
    public final Object invoke(Object o) {
        RequirementProfileViewState testReducer = (RequirementProfileViewState) o;
        Intrinsics.checkNotNullParameter(testReducer, "$this$sideEffect");
        presenter.listStore.intents.onNext(Utils.newBlockWrapper(DismissDialogIntent.INSTANCE));
        return Unit.INSTANCE;
    }

}
