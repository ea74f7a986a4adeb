/*
 * Side-effect block run when a category is clicked. It rebuilds the chosen Requirement2 and queues
 * a ShowRequirementIntent with it on the presenter's update store. The profile view state it
 * receives is left as is, and Unit is returned.
 */
package app.state3;

import app.requirement.Requirement2;
import app.requirement.RequirementData;
import app.store2.StateStore;
import app.util.Utils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileViewState;

public final class UpdateProfileSideEffect extends Lambda implements Function1 {
    public final RequirementProfilePresenter presenter;
    public final Requirement2 profile;

    public UpdateProfileSideEffect(RequirementProfilePresenter presenter, Requirement2 profile) {
        super(1);
        this.presenter = presenter;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object o) {
        RequirementProfileViewState sideEffect = (RequirementProfileViewState) o;
        Intrinsics.checkNotNullParameter(sideEffect, "$this$sideEffect");
        StateStore stateStore = presenter.updateStore;
        Requirement2 source = profile;
        Requirement2 copy;
        // A Single is rebuilt from its description and the RequirementData returned by
        // copy$default. A Multiple also passes its additionalRequirementData through copy$default,
        // so the new object holds both rebuilt data parts.
        if (source instanceof Requirement2.Single) {
            copy = new Requirement2.Single(source.getDescription(), RequirementData.copy$default(source.getRequirementData(), null, null, null, null, null, null, false, 8191));
        } else {
            // Any Requirement2 other than Single or Multiple throws NoWhenBranchMatchedException,
            // and nothing is queued.
            if (!(source instanceof Requirement2.Multiple)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            copy = new Requirement2.Multiple(source.getDescription(), RequirementData.copy$default(source.getRequirementData(), null, null, null, null, null, null, false, 8191), RequirementData.copy$default(((Requirement2.Multiple) source).additionalRequirementData, null, null, null, null, null, null, false, 8191));
        }
        stateStore.intents.onNext(Utils.newBlockWrapper(new ShowRequirementIntent(copy)));
        return Unit.INSTANCE;
    }
}
