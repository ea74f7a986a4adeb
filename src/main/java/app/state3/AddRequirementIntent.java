/*
 * Reducer for the requirement profile list state that also acts on two other parts of the
 * processor while it runs. It queues a SetRequirementSelectionIntent carrying the chosen
 * requirement into the processor's modelStore. It then signals requirementProfileProvider.subject
 * and returns the list state switched to Loading. RequirementSelectedConsumer creates one of these
 * for each requirement it receives.
 */
package app.state3;

import app.store2.StateStore;
import app.transform.FunctionTransform;
import app.util.Utils;

import com.sellenia.ess.model.Requirement;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileListViewState;
import requirements.profile.RequirementProfileScreenState;

public final class AddRequirementIntent extends Lambda implements Function1 {
    public final RequirementProfileProcessor presenter;
    public final Requirement requirement;

    public AddRequirementIntent(RequirementProfileProcessor requirementProfilePresenter, Requirement requirement) {
        super(1);
        this.presenter = requirementProfilePresenter;
        this.requirement = requirement;
    }

    @Override
    public final Object invoke(Object o) {
        RequirementProfileListViewState chainedIntent = (RequirementProfileListViewState) o;
        Intrinsics.checkNotNullParameter(chainedIntent, "$this$chainedIntent");
        StateStore stateStore = presenter.modelStore;

        // Boolean.TRUE marks the requirement as selected, and 2 becomes the index of the new
        // RequirementProfileViewState that SetRequirementSelectionIntent builds.
        SetRequirementSelectionIntent testReduce2 = new SetRequirementSelectionIntent(new Pair(requirement, Boolean.TRUE), 2);
        FunctionTransform procesed = Utils.newBlockWrapper(testReduce2);
        // The selection intent is queued before the subject is signalled, so the store receives it
        // ahead of that signal.
        stateStore.intents.onNext(procesed);
        presenter.requirementProfileProvider.subject.onNext(Unit.INSTANCE);
        return RequirementProfileListViewState.copy$default(chainedIntent, RequirementProfileScreenState.Loading.INSTANCE);
    }
}
