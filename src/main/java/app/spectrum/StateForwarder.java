/*
 * After a network request finishes, emits the license manager's current state on the emitter,
 * whether the request succeeded or failed.
 */
package app.spectrum;

import app.callbacks.NetworkApi;
import app.telemetry.LicenseState;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class StateForwarder implements NetworkApi.RequestListener {
    public final ObservableEmitter<LicenseState> emitter;
    public final SessionManager manager;

    public StateForwarder(final SessionManager sessionManager, final ObservableEmitter observableEmitter) {
        this.emitter = observableEmitter;
        this.manager = sessionManager;
    }

    @Override
    public void onSuccess() {
        emitter.onNext(manager.licenseManager.getState());
    }

    @Override
    public void onError() {
        // The error is not passed on; subscribers receive the same state lookup as on success.
        emitter.onNext(manager.licenseManager.getState());
    }
}
