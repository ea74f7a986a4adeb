/*
 * Error handler for the chain started by InitiateLoadIntent: each Throwable is sent to the
 * presenter as a ShowErrorMessageIntent2 through RequirementProfilePresenter.emit, which then
 * emits the loading intent and sets a ShowError effect.
 */
package app.state3;

import io.reactivex.rxjava3.functions.Consumer;

import we.Intrinsics;

public final class InitiateErrorConsumer implements Consumer {
    public final RequirementProfilePresenter presenter;

    public InitiateErrorConsumer(RequirementProfilePresenter requirementProfilePresenter) {
        this.presenter = requirementProfilePresenter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.f(th, "p0");
        RequirementProfilePresenter requirementProfilePresenter = this.presenter;
        RequirementProfilePresenter.emit(requirementProfilePresenter, new ShowErrorMessageIntent2(requirementProfilePresenter, th));
    }
}
