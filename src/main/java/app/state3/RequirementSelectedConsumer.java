/*
 * Rx consumer that queues an AddRequirementIntent on the processor's listViewModelStore for each
 * Requirement it receives. That reducer then marks the requirement selected in the model store and
 * moves the list screen to Loading.
 */
package app.state3;

import app.store2.StateStore;
import app.util.Utils;

import com.sellenia.ess.model.Requirement;

import io.reactivex.rxjava3.functions.Consumer;

import we.Intrinsics;

public final class RequirementSelectedConsumer implements Consumer<Requirement> {
    public final RequirementProfileProcessor presenter;

    public RequirementSelectedConsumer(RequirementProfileProcessor requirementProfilePresenter) {
        this.presenter = requirementProfilePresenter;
    }

    @Override
    public final void accept(Requirement requirement) {
        Intrinsics.checkNotNullParameter(requirement, "p0");
        StateStore stateStore = presenter.listViewModelStore;
        AddRequirementIntent testReduce = new AddRequirementIntent(presenter, requirement);
        stateStore.intents.onNext(Utils.newBlockWrapper(testReduce));
    }
}
