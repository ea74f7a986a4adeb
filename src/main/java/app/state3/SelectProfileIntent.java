/*
 * First step of deleting a profile from the list. It pushes ShowIdleStateIntent onto the same list
 * store, then returns a copy of the state set to DeleteInitiated with the chosen requirement id.
 * The id travels only inside that screen state, and no repository call happens here.
 */
package app.state3;

import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.store2.StateStore;
import app.transform.FunctionTransform;
import app.util.Utils;
import requirements.profile.RequirementProfileListViewState;
import requirements.profile.RequirementProfileScreenState;

public final class SelectProfileIntent extends Lambda implements Function1 {
    public final RequirementProfileProcessor processor;
    public final String requirementId;

    public SelectProfileIntent(RequirementProfileProcessor requirementProfileProcessor, String str) {
        super(1);
        this.processor = requirementProfileProcessor;
        this.requirementId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        RequirementProfileListViewState state = (RequirementProfileListViewState) obj;
        Intrinsics.f(state, "$this$intent");
        RequirementProfileProcessor processor = this.processor;
        // ShowIdleStateIntent sets the screen state to Open; it is queued as a separate intent
        // rather than applied to the state returned below.
        ShowIdleStateIntent intent = ShowIdleStateIntent.INSTANCE;
        StateStore store = processor.listViewModelStore;
        FunctionTransform wrapped = Utils.newBlockWrapper(intent);
        store.intents.onNext(wrapped);
        return RequirementProfileListViewState.copy$default(state, new RequirementProfileScreenState.DeleteInitiated(this.requirementId));
    }
}
