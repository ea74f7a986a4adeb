/*
 * Rx mapping step that turns each Requirement into the Completable from
 * requirementsProvider.saveRequirement, passing false where CreateProfileFunction passes true. The
 * Completable is returned for the chain to subscribe to.
 */
package app.state3;

import com.sellenia.ess.model.Requirement;

import io.reactivex.rxjava3.functions.Function;

import we.Intrinsics;

public final class SaveRequirementFunction<T, R> implements Function {
    public final RequirementProfilePresenter presenter;

    public SaveRequirementFunction(RequirementProfilePresenter requirementProfilePresenter) {
        this.presenter = requirementProfilePresenter;
    }

    @Override
    public final Object apply(Object o) {
        Requirement requirement = (Requirement) o;
        Intrinsics.checkNotNullParameter(requirement, "it");
        return presenter.requirementsProvider.saveRequirement(requirement, false);
    }
}
