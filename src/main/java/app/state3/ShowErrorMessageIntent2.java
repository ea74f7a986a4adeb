/*
 * Shows an error from the initial load. It first emits ShowLoadingStateIntent through the
 * presenter, then returns a copy of the view state whose effect is ShowError with the error's
 * localized message. InitiateErrorConsumer creates one for each failure of InitiateLoadIntent's
 * chain.
 */
package app.state3;

import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileViewState;
import requirements.profile.RequirementProfileListEffect;

public final class ShowErrorMessageIntent2 extends Lambda implements Function1 {
    public final RequirementProfilePresenter presenter;
    public final Throwable error;

    public ShowErrorMessageIntent2(RequirementProfilePresenter requirementProfilePresenter, Throwable th) {
        super(1);
        this.presenter = requirementProfilePresenter;
        this.error = th;
    }

    @Override
    public final Object invoke(Object obj) {
        RequirementProfileViewState state = (RequirementProfileViewState) obj;
        Intrinsics.f(state, "$this$chainedIntent");
        RequirementProfilePresenter.emit(this.presenter, ShowLoadingStateIntent.INSTANCE);
        String localizedMessage = this.error.getLocalizedMessage();
        if (localizedMessage == null) {
            // getLocalizedMessage can return null, for example for an exception built without a
            // message, so this fixed text keeps ShowError from receiving null.
            localizedMessage = "Something went wrong";
        }
        return RequirementProfileViewState.copy$default(state, null, null, new RequirementProfileListEffect.ShowError(localizedMessage), 11);
    }
}
