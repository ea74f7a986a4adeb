/*
 * Receives each license result from the check's Observable. Instead of changing state itself, it
 * wraps a ResultRouteIntent for that result and pushes it onto the store's intents stream.
 */
package splash;

import app.store2.StateStore;
import app.transform.FunctionTransform;
import app.util.Utils;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import license.state.LicenseCheck;

public final class ResultConsumer<T> implements Consumer<app.telemetry.LicenseState> {

    public final LicenseCheck.CheckingLicense state;
    public final SplashModel model;

    public ResultConsumer(SplashModel model, LicenseCheck.CheckingLicense state) {

        this.model = model;
        this.state = state;

    }


    @Override
    public final void accept(app.telemetry.LicenseState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SplashModel model = this.model;
        LicenseCheck.CheckingLicense state = this.state;
        // Passes along the original CheckingLicense so that routing can dispose its subscription.
        ResultRouteIntent intent = new ResultRouteIntent(model, state, it);
        // This assignment compiles only because the model's InitialState is assignable to
        // StateStore.
        StateStore store = this.model.store;
        FunctionTransform transform = Utils.newBlockWrapper(intent);
        store.intents.onNext(transform);
    }


}
