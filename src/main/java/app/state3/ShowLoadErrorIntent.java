/*
 * Turns a failed save from UpdateRequirementIntent into a ShowError effect on the profile view
 * state, one per error from LoadErrorConsumer. Unlike ShowErrorMessageIntent2, it emits no other
 * intent first.
 */
package app.state3;

import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileViewState;
import requirements.profile.RequirementProfileListEffect;

public final class ShowLoadErrorIntent extends Lambda implements Function1 {
    public final Throwable error;

    public ShowLoadErrorIntent(Throwable th) {
        super(1);
        this.error = th;
    }

    @Override
    public final Object invoke(Object obj) {
        RequirementProfileViewState state = (RequirementProfileViewState) obj;
        Intrinsics.f(state, "$this$chainedIntent");
        String localizedMessage = this.error.getLocalizedMessage();
        if (localizedMessage == null) {
            // This fallback covers errors without a localized message, so ShowError always gets
            // some text.
            localizedMessage = "Something went wrong";
        }
        return RequirementProfileViewState.copy$default(state, null, null, new RequirementProfileListEffect.ShowError(localizedMessage), 11);
    }
}
