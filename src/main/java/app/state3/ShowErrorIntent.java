/*
 * Reducer that puts the list screen state into RequirementProfileScreenState.ScreenError, carrying
 * the stored Throwable. ErrorConsumer creates one for each error it receives.
 */
package app.state3;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileListViewState;
import requirements.profile.RequirementProfileScreenState;

public final class ShowErrorIntent extends Lambda implements Function1 {
    /**
     * Kept as given and handed unchanged to ScreenError.
     */
    public final Throwable error;

    public ShowErrorIntent(Throwable th) {
        super(1);
        this.error = th;
    }

    @Override
    public final Object invoke(Object o) {
        RequirementProfileListViewState chainedIntent = (RequirementProfileListViewState) o;
        Intrinsics.checkNotNullParameter(chainedIntent, "$this$chainedIntent");
        return RequirementProfileListViewState.copy$default(chainedIntent, new RequirementProfileScreenState.ScreenError(this.error));
    }
}
