/*
 * Rx error callback that passes a Throwable to RequirementProfilePresenter.emit as a
 * ShowErrorMessageIntent. That intent sets a ShowError effect in the profile store, using the
 * error's localized message.
 */
package app.state3;

import io.reactivex.rxjava3.functions.Consumer;

import we.Intrinsics;

public final class ErrorHandler implements Consumer<Throwable> {
    public final RequirementProfilePresenter presenter;

    public ErrorHandler(RequirementProfilePresenter requirementProfilePresenter) {
        this.presenter = requirementProfilePresenter;
    }

    @Override
    public final void accept(Throwable error) {

        Intrinsics.checkNotNullParameter(error, "p0");

        RequirementProfilePresenter.emit(presenter, new ShowErrorMessageIntent(error));

    }
}
