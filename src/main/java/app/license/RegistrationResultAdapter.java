/*
 * Forwards a StartCallback to the analytics logger's status listener. onStart becomes onSuccess,
 * and onMessage becomes onError with the message text kept.
 */
package app.license;

import app.analytics.AnalyticsLogger;
import app.callbacks.NetworkApi;
import app.callbacks.StartCallback;

public final class RegistrationResultAdapter implements StartCallback {
    public final NetworkApi.StatusListener callback;

    public RegistrationResultAdapter(AnalyticsLogger analyticsLogger) {
        this.callback = analyticsLogger;
    }

    @Override
    public final void onStart() {
        this.callback.onSuccess();
    }

    @Override
    public final void onMessage(String str) {
        this.callback.onError(str);
    }
}
