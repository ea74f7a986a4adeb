/*
 * Starts the license check. It requires the current state to be CheckingLicense, subscribes a
 * LicenseCheckEmitter built on the model's cloud provider, and routes every emitted result to a
 * ResultConsumer. The subscription joins the state's CompositeDisposable, which ResultRouteIntent
 * disposes once it routes a result.
 */
package splash;

import app.spectrum.SessionManager;

import callbacks.LicenseCheckEmitter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import license.state.LicenseCheck;
import license.state.LicenseCheck.CheckingLicense;
import license.state.LicenseState;

public final class LicenseCheckIntent extends Lambda<LicenseCheck> implements Function1<LicenseCheck, LicenseCheck> {

    public final SplashModel model;

    public LicenseCheckIntent(SplashModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public LicenseCheck invoke(LicenseCheck intents) {
        Intrinsics.checkNotNullParameter(intents, "$this$intent");
        // Any other state becomes null here and triggers the IllegalStateException below, so this
        // intent needs a CheckingLicense state, such as the one SplashInitialIntent returns.
        CheckingLicense state = (CheckingLicense) (!(intents instanceof CheckingLicense) ? null : intents);
        if (state == null) {
            throw new IllegalStateException("encountered an inconsistent State. [Looking for "
                                                    + CheckingLicense.class + " but was " + intents.getClass() + "]"
            );
        }

        CompositeDisposable disposable = state.disposable;

        SessionManager cloudProvider = model.cloudProvider;
        Observable<app.telemetry.LicenseState> observable = Observable.create(new LicenseCheckEmitter(2, cloudProvider));
        // The consumer keeps the state read above, not the state returned below, so it is that
        // state's disposable that later cancels this subscription.
        Disposable disposable1 = observable.subscribe(new ResultConsumer(model, state));

        // If the composite is already disposed, RxJava disposes the new subscription at once.
        DisposableKt.plusAssign(disposable, disposable1);
        return new CheckingLicense(LicenseState.Expired.INSTANCE, 2);
    }
}
