/*
 * Forwards RevokeCallback results unchanged to the task listener supplied as a ToggleCallback;
 * LicenseService uses it for the logout request.
 */
package app.license;

import app.callbacks.NetworkApi;
import app.callbacks.RevokeCallback;

public final class ValidationResultAdapter implements RevokeCallback {
    public final NetworkApi.TaskListener callback;

    public ValidationResultAdapter(app.spectrum.ToggleCallback toggleCallback) {
        this.callback = toggleCallback;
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
