/*
 * Adapts a StateCallback to a request listener. onStart reports success, and onMessage reports an
 * error without passing on the message text.
 */
package app.license;

import app.callbacks.NetworkApi;
import app.callbacks.StateCallback;

public final class ActivationResultAdapter implements StateCallback {
    public final NetworkApi.RequestListener callback;

    public ActivationResultAdapter(app.spectrum.StateForwarder stateForwarder) {
        this.callback = stateForwarder;
    }

    @Override
    public final void onStart() {
        this.callback.onSuccess();
    }

    @Override
    public final void onMessage(String str) {
        this.callback.onError();
    }
}
