/*
 * Rx error callback that turns a Throwable into a ShowErrorIntent queued on the processor's
 * listViewModelStore. There it becomes a ScreenError screen state holding that same Throwable.
 */
package app.state3;

import app.store2.StateStore;
import app.util.Utils;

import io.reactivex.rxjava3.functions.Consumer;

import we.Intrinsics;

public final class ErrorConsumer implements Consumer<Throwable> {
    public final RequirementProfileProcessor presenter;

    public ErrorConsumer(RequirementProfileProcessor requirementProfilePresenter) {
        this.presenter = requirementProfilePresenter;
    }

    @Override
    public final void accept(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "p0");

        StateStore stateStore = presenter.listViewModelStore;
        ShowErrorIntent testReduce = new ShowErrorIntent(error);
        stateStore.intents.onNext(Utils.newBlockWrapper(testReduce));

    }
}
