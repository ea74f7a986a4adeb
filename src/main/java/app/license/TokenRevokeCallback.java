/*
 * Handles the logout response. A 204 status clears the stored session through the auth client's
 * session store and reports success. Any other status, or a transport failure, reports an error
 * and leaves the session as it is.
 */
package app.license;

import app.callbacks.RevokeCallback;
import app.callbacks.SessionStore;
import retrofit2.Response;
import we.o_2;

public final class TokenRevokeCallback implements retrofit2.Callback<String> {
    public final AuthApiClient client;
    public final RevokeCallback callback;

    public TokenRevokeCallback(AuthApiClient authApiClient, ValidationResultAdapter validationResultAdapter) {
        this.client = authApiClient;
        this.callback = validationResultAdapter;
    }

    @Override
    public final void onFailure(retrofit2.Call<String> call, Throwable t) {
        o_2.g(call, "call");
        o_2.g(t, "t");
        this.callback.onError();
    }

    @Override
    public final void onResponse(retrofit2.Call<String> call, Response<String> response) {
        o_2.g(call, "call");
        o_2.g(response, "response");
        if (response.code() == 204) {
            // The session is cleared before onSuccess is called, so the listener already sees the
            // signed-out state.
            SessionStore authFacade = this.client.authFacade;
            if (authFacade != null) {
                authFacade.clearSession();
            }
            this.callback.onSuccess();
            return;
        }
        this.callback.onError();
    }
}
