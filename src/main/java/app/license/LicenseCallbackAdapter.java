/*
 * Bridges the login flow to a CloudCallback. Errors pass straight through. A completed login does
 * not finish at once: onComplete first sends a whoAmI request through the LoginService held in the
 * app state, and only that request's StateCallback outcome reports completion or an error.
 */
package app.license;

import app.callbacks.ErrorCallback;
import app.callbacks.NetworkApi;
import app.callbacks.StateCallback;
import app.spectrum.CloudCallback;
import we.o_2;

public final class LicenseCallbackAdapter implements ErrorCallback {
    public final LicenseService client;
    public final NetworkApi.ResponseCallback callback;

    public LicenseCallbackAdapter(LicenseService licenseService, CloudCallback cloudCallback) {
        this.client = licenseService;
        this.callback = cloudCallback;
    }

    @Override
    public final void onError(Throwable th) {
        o_2.g(th, "error");
        this.callback.onError(th);
    }

    @Override
    public final void onComplete() {
        LoginService loginService = this.client.api.client;
        if (loginService != null) {
            // After login, fetch the license status before reporting completion
            StateCallback stateCallback = new StateCallback() {
                @Override
                public final void onStart() {
                    LicenseCallbackAdapter.this.callback.onComplete();
                }

                @Override
                public final void onMessage(String msg) {
                    // The message from the who-am-I step is wrapped in a new Exception because the
                    // cloud callback's onError takes a Throwable.
                    LicenseCallbackAdapter.this.callback.onError(new Exception(msg));
                }
            };
            LoginCallback loginCallback = new LoginCallback(loginService, stateCallback);
            // The request carries the token stored in preferences and is enqueued; its result
            // arrives later through LoginCallback.
            loginService.api.whoAmI(loginService.preferences.getToken()).enqueue(loginCallback);
        }
    }
}
