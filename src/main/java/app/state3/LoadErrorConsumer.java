/*
 * Error handler for the save started in UpdateRequirementIntent: each Throwable is wrapped in a
 * ShowLoadErrorIntent and emitted through the presenter, which sets a ShowError effect with the
 * error's message.
 */
package app.state3;

import io.reactivex.rxjava3.functions.Consumer;

import we.Intrinsics;

public final class LoadErrorConsumer implements Consumer {
    public final RequirementProfilePresenter presenter;

    public LoadErrorConsumer(RequirementProfilePresenter requirementProfilePresenter) {
        this.presenter = requirementProfilePresenter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.f(th, "p0");
        RequirementProfilePresenter.emit(this.presenter, new ShowLoadErrorIntent(th));
    }
}
