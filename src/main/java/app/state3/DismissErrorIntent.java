/*
 * Singleton reducer that sets the list screen state to RequirementProfileScreenState.Submit and
 * keeps the rest of the state as copy$default leaves it.
 */
package app.state3;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileListViewState;
import requirements.profile.RequirementProfileScreenState;

public final class DismissErrorIntent extends Lambda implements Function1 {
    /**
     * The single INSTANCE is reused for every dispatch; the reducer holds no fields.
     */
    public static final DismissErrorIntent INSTANCE = new DismissErrorIntent();

    public DismissErrorIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        RequirementProfileListViewState newBlock = (RequirementProfileListViewState) o;
        Intrinsics.checkNotNullParameter(newBlock, "$this$intent");
        return RequirementProfileListViewState.copy$default(newBlock, RequirementProfileScreenState.Submit.INSTANCE);
    }
}
