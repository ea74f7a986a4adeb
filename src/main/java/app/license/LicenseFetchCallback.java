/*
 * Handles the license-status response. On success with a body, it stores the status in the session
 * store, records the current time as the last verification timestamp and signals onStart. Failures
 * report a message through onMessage.
 */
package app.license;

import app.callbacks.ProgressCallback;
import app.callbacks.SessionStore;
import app.telemetry.LicenseStatus;
import retrofit2.Response;
import we.o_2;

public final class LicenseFetchCallback implements retrofit2.Callback<LicenseStatus> {
    public final ProgressCallback callback;
    public final LoginService client;

    public LicenseFetchCallback(LoginService loginService, ProgressCallback progressCallback) {
        this.client = loginService;
        this.callback = progressCallback;
    }

    @Override
    public final void onFailure(retrofit2.Call<LicenseStatus> call, Throwable t) {
        o_2.g(call, "call");
        o_2.g(t, "t");
        ProgressCallback progressCallback = this.callback;
        // For a transport failure, the throwable's localized message is passed to the callback as
        // the error text.
        String localizedMessage = t.getLocalizedMessage();
        o_2.b(localizedMessage, "t.localizedMessage");
        progressCallback.onMessage(localizedMessage);
    }

    @Override
    public final void onResponse(retrofit2.Call<LicenseStatus> call, Response<LicenseStatus> response) {
        o_2.g(call, "call");
        o_2.g(response, "response");
        if (response.isSuccessful()) {
            LicenseStatus licenseStatus = response.body();
            if (licenseStatus != null) {
                SessionStore listener = this.client.listener;
                if (listener != null) {
                    listener.setDevice(licenseStatus);
                }
                // LicenseStatusChecker reads this timestamp, both to skip a re-check within 24
                // hours and to return LicenseExpired once 30 days have passed.
                this.client.preferences.setTimestamp(System.currentTimeMillis());
                this.callback.onStart();
                return;
            }
            return;
        }
        // Any non-2xx status reports this fixed text; the server's error body is not read.
        this.callback.onMessage("Error getting licenses");
    }
}
