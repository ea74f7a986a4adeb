package app.license;

import app.callbacks.RevokeCallback;
import app.callbacks.SessionStore;
import bh.a0_2;
import we.o_2;

/**
 * Only a 204 reply clears the stored session and reports success. Any other code, or a transport
 * failure, reports onError without clearing.
 */
public final class TokenRevokeCallback implements bh.d_2<String> {
    public final AuthApiClient client;
    public final RevokeCallback callback;

    public TokenRevokeCallback(AuthApiClient authApiClient, ValidationResultAdapter validationResultAdapter) {
        this.client = authApiClient;
        this.callback = validationResultAdapter;
    }

    @Override
    public final void a(bh.b_2<String> call, Throwable t) {
        o_2.g(call, "call");
        o_2.g(t, "t");
        this.callback.onError();
    }

    @Override
    public final void b(bh.b_2<String> call, a0_2<String> response) {
        o_2.g(call, "call");
        o_2.g(response, "response");
        if (response.a.j == 204) {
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
