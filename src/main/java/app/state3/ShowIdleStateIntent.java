/*
 * Returns a copy of the list state with the screen state Open; SelectProfileIntent pushes it onto
 * the list store while itself returning DeleteInitiated, and its body matches ResetIntent apart
 * from the receiver label.
 */
package app.state3;

import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileListViewState;
import requirements.profile.RequirementProfileScreenState;

public final class ShowIdleStateIntent extends Lambda implements Function1 {
    public static final ShowIdleStateIntent INSTANCE = new ShowIdleStateIntent();

    public ShowIdleStateIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RequirementProfileListViewState state = (RequirementProfileListViewState) obj;
        Intrinsics.f(state, "$this$chainedIntent");
        return RequirementProfileListViewState.copy$default(state, RequirementProfileScreenState.Open.INSTANCE);
    }
}
