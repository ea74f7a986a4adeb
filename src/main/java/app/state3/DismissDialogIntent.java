/*
 * Singleton reducer that moves the list screen state to RequirementProfileScreenState.Reset.
 * ShowDefaultProfileSideEffect posts it into the presenter's listStore when a rename is dismissed.
 */
package app.state3;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileListViewState;
import requirements.profile.RequirementProfileScreenState;

public final class DismissDialogIntent extends Lambda implements Function1 {
    /**
     * One shared INSTANCE serves every dispatch, since the reducer has no fields.
     */
    public static final DismissDialogIntent INSTANCE = new DismissDialogIntent();

    public DismissDialogIntent() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        RequirementProfileListViewState testReducer = (RequirementProfileListViewState) o;
        Intrinsics.checkNotNullParameter(testReducer, "$this$intent");
        return RequirementProfileListViewState.copy$default(testReducer, RequirementProfileScreenState.Reset.INSTANCE);
    }
}
