/*
 * Reducer that reports an error as a RequirementProfileListEffect.ShowError effect on the profile
 * view state, not as a screen state. ErrorHandler queues it through
 * RequirementProfilePresenter.emit.
 */
package app.state3;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileListEffect;
import requirements.profile.RequirementProfileViewState;

public final class ShowErrorMessageIntent extends Lambda implements Function1 {
    public final Throwable error;

    public ShowErrorMessageIntent(Throwable th) {
        super(1);
        this.error = th;
    }

    @Override
    public final Object invoke(Object o) {
        RequirementProfileViewState chainedIntent = (RequirementProfileViewState) o;
        String str;
        Intrinsics.checkNotNullParameter(chainedIntent, "$this$chainedIntent");
        str = error.getLocalizedMessage();
        // getLocalizedMessage can return null, for example for an exception created without a
        // message; the fixed text "Something went wrong" is used in that case.
        RequirementProfileListEffect.ShowError showError = new RequirementProfileListEffect.ShowError(str == null ? "Something went wrong" : str);
        return RequirementProfileViewState.copy$default(chainedIntent, null, null, showError, 11);

    }
}
