/*
 * Builds the auth API from the shared Retrofit client and performs a blocking refresh-token
 * request. refreshToken reads the stored token from the session store, fills the form parameters
 * and sends them only once clientId has been set.
 */
package app.license;

import app.auth.TokenPayload;
import app.callbacks.PreferenceStore;
import app.callbacks.SessionStore;
import app.network.RetrofitClient;
import bh.b0_2;
import retrofit2.Response;
import network.api.AuthApi;
import we.o_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class AuthApiClient {
    public final SessionStore authFacade;
    public String clientId;
    public final AuthApi api;
    public final PreferenceStore preferences;

    public AuthApiClient(SessionStore sessionStore, PreferenceStore preferenceStore) {
        o_2.g(preferenceStore, "preferences");
        this.authFacade = sessionStore;
        this.preferences = preferenceStore;
        Object value = ((b0_2) RetrofitClient.instance$delegate.getValue()).b(AuthApi.class);
        o_2.b(value, "RetrofitClient.instance.…hApiRetrofit::class.java)");
        this.api = (AuthApi) value;
    }

    public final Response<TokenPayload> refreshToken() throws IOException {
        SessionStore authFacade2 = this.authFacade;
        // A missing session store or a null token leaves refresh_token as an empty string; the
        // request is not skipped for that reason.
        String str = "";
        if (authFacade2 != null) {
            String token = authFacade2.getToken();
            if (token != null) {
                str = token;
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("refresh_token", str);
        params.put("grant_type", "refresh_token");
        params.put("client_secret", "YOUR_CLIENT_SECRET");
        String str2 = this.clientId;
        // Without a non-empty clientId no request is made and null is returned, so callers must
        // handle a null response. clientId is assigned from outside this class, for example by
        // LicenseService.clearAll.
        if (str2 == null || str2 == null || str2.length() == 0) {
            return null;
        }
        String str3 = this.clientId;
        if (str3 != null) {
            params.put("client_id", str3);
        }
        // execute() runs on the calling thread until the reply arrives and may throw IOException.
        return this.api.refreshToken(params, this.preferences.getToken()).execute();
    }
}
