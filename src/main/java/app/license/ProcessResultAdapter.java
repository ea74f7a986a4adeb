/*
 * Forwards SimpleCallback results unchanged to the retry listener supplied as a FlagCallback;
 * LicenseService uses it for the password-reset request.
 */
package app.license;

import app.callbacks.NetworkApi;
import app.callbacks.SimpleCallback;

public final class ProcessResultAdapter implements SimpleCallback {
    public final NetworkApi.RetryListener callback;

    public ProcessResultAdapter(app.spectrum.FlagCallback flagCallback) {
        this.callback = flagCallback;
    }

    @Override
    public final void onSuccess() {
        this.callback.onSuccess();
    }

    @Override
    public final void onError() {
        this.callback.onError();
    }
}
