/*
 * Puts the list screen into a ScreenError state that carries the Throwable itself rather than just
 * its message; ErrorStateConsumer builds one for each error it receives and pushes it to the list
 * store.
 */
package app.state3;

import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileListViewState;
import requirements.profile.RequirementProfileScreenState;

public final class ShowErrorStateIntent extends Lambda implements Function1 {
    public final Throwable error;

    public ShowErrorStateIntent(Throwable th) {
        super(1);
        this.error = th;
    }

    @Override
    public final Object invoke(Object obj) {
        RequirementProfileListViewState state = (RequirementProfileListViewState) obj;
        Intrinsics.f(state, "$this$chainedIntent");
        return RequirementProfileListViewState.copy$default(state, new RequirementProfileScreenState.ScreenError(this.error));
    }
}
