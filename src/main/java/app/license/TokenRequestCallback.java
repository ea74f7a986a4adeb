/*
 * Handles the password-login response. A successful reply with both tokens stores the access token
 * in AppState.INSTANCE.tag. It then saves the username, password, both tokens and the computed
 * expiry time through the session store, and signals completion. An unsuccessful status is
 * reported as a Throwable whose message is the status code.
 */
package app.license;

import app.auth.LoginResponse;
import app.callbacks.ErrorCallback;
import app.callbacks.SessionStore;
import app.state2.AppState;
import retrofit2.Response;
import we.o_2;

public final class TokenRequestCallback implements retrofit2.Callback<LoginResponse> {
    public final AuthApiClient client;
    public final ErrorCallback listener;
    public final String password;
    public final String username;

    public TokenRequestCallback(AuthApiClient authApiClient, String str, String str2, LicenseCallbackAdapter licenseCallbackAdapter) {
        this.client = authApiClient;
        this.username = str;
        this.password = str2;
        this.listener = licenseCallbackAdapter;
    }

    @Override
    public final void onFailure(retrofit2.Call<LoginResponse> call, Throwable t) {
        o_2.g(call, "call");
        o_2.g(t, "t");
        this.listener.onError(t);
    }

    @Override
    public final void onResponse(retrofit2.Call<LoginResponse> call, Response<LoginResponse> response) {
        String str;
        o_2.g(call, "call");
        o_2.g(response, "response");
        boolean a = response.isSuccessful();
        // expiresIn stays 0 when the body is missing, which gives an expiry time of now.
        long expiresIn = 0;
        String str2 = null;
        if (a) {
            LoginResponse body = response.body();
            if (body != null) {
                str = body.getAccessToken();
            } else {
                str = null;
            }
            LoginResponse body2 = response.body();
            if (body2 != null) {
                str2 = body2.getRefreshToken();
            }
            LoginResponse body3 = response.body();
            if (body3 != null) {
                expiresIn = body3.getExpiresIn();
            }
            // Expiry arrives in seconds; stored as an absolute time in milliseconds
            long currentTimeMillis = (expiresIn * ((long) 1000)) + System.currentTimeMillis();
            // Saving needs both tokens; onComplete below runs either way.
            if (str != null && str2 != null) {
                AppState instance = AppState.INSTANCE;
                instance.tag = str;
                SessionStore authFacade = this.client.authFacade;
                if (authFacade != null) {
                    authFacade.saveRecord(this.username, this.password, str, str2, currentTimeMillis);
                }
            }
            this.listener.onComplete();
            return;
        }
        // For example, a 401 reply becomes a Throwable with the message "401".
        this.listener.onError(new Throwable(String.valueOf(response.code())));
    }
}
