/*
 * Success handler for InitiateLoadIntent. It takes the Triple built by RequirementMatcher
 * (requirement, paired value, criteria rows) and emits it through the presenter as a
 * ShowResultIntent, which stores it in the view state.
 */
package app.state3;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Triple;
import we.Intrinsics;

public final class ProfileResultConsumer implements Consumer {
    public final RequirementProfilePresenter presenter;

    public ProfileResultConsumer(RequirementProfilePresenter requirementProfilePresenter) {
        this.presenter = requirementProfilePresenter;
    }

    @Override
    public final void accept(Object obj) {
        Triple requirementData = (Triple) obj;
        Intrinsics.f(requirementData, "p0");
        RequirementProfilePresenter.emit(this.presenter, new ShowResultIntent(requirementData));
    }
}
