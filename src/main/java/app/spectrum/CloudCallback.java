/*
 * Turns the outcome of a cloud request into LoginResponseWrapper values pushed to an RxJava
 * emitter. A failure becomes a wrapper with no license state and a numeric code taken from the
 * error message. A completion reads the current license state from the session manager and wraps
 * it with a code. Only onNext is called, so the stream is never completed or errored here.
 */
package app.spectrum;

import app.callbacks.NetworkApi;
import app.telemetry.LicenseState;

import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.ObservableEmitter;

import we.Intrinsics;

public final class CloudCallback implements NetworkApi.ResponseCallback {
    public final SessionManager sessionManager;
    public final ObservableEmitter<LoginResponseWrapper> emitter;

    public CloudCallback(final SessionManager sessionManager, final ObservableEmitter<LoginResponseWrapper> emitter) {
        this.sessionManager = sessionManager;
        this.emitter = emitter;
    }

    @Override
    public void onError(final Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");

        final String message = error.getMessage();
        // A null message emits nothing, so subscribers see no value for that failure.
        if (message != null) {
            final Emitter responseEmitter = emitter;
            sessionManager.getClass();
            int code;
            try {
                // A message such as "401" yields code 401, while non-numeric text such as
                // "timeout" falls back to 132.
                code = Integer.parseInt(message);
            } catch (NumberFormatException ignored) {
                code = 132;
            }
            final LoginResponseWrapper wrapper = new LoginResponseWrapper(null, code);


            responseEmitter.onNext(wrapper);
        }
    }

    @Override
    public void onComplete() {
        final LicenseState state = sessionManager.licenseManager.getState();

        final Emitter responseEmitter = emitter;
        // Valid, invalid and soon-to-expire states all report code 200; only the wrapped state
        // tells them apart.
        if (Intrinsics.areEqual(state, LicenseState.LicenseValid.INSTANCE)) {
            responseEmitter.onNext(new LoginResponseWrapper(state, 200));
            return;
        } else if (Intrinsics.areEqual(state, LicenseState.LicenseInvalid.INSTANCE)) {
            responseEmitter.onNext(new LoginResponseWrapper(state, 200));
            return;
        } else if (state instanceof LicenseState.LicenseWillExpireSoon) {
            responseEmitter.onNext(new LoginResponseWrapper(state, 200));
            return;
        } else {
            // Any other state is sent with its own hashCode as the code, so that number depends on
            // the state's hashCode implementation.
            emitter.onNext(new LoginResponseWrapper(state, state.hashCode()));
            return;
        }

    }
}
