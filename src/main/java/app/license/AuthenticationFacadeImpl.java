/*
 * Implements the session store by splitting data between two stores. The session user and license
 * status live in the preference store. Tokens, timestamps and account records go through
 * ContextStorage, keyed by the user id read from preferences. Each method delegates directly, so
 * reads return whatever those stores hold, including null.
 */
package app.license;

import android.content.Context;
import app.callbacks.ContextStorage;
import app.callbacks.PreferenceStore;
import app.callbacks.SessionStore;
import app.telemetry.LicenseStatus;
import app.telemetry.User;
import app.util.Utils;
import we.o_2;

public final class AuthenticationFacadeImpl implements SessionStore {
    public final ContextStorage authenticationManager;
    public final Context context;
    public final PreferenceStore preferences;

    public AuthenticationFacadeImpl(Context context, ContextStorage authenticationManager, PreferenceStore preferences) {
        o_2.g(authenticationManager, "authenticationManager");
        o_2.g(preferences, "preferences");
        this.context = context;
        this.authenticationManager = authenticationManager;
        this.preferences = preferences;
    }

    @Override
    public final User getSession() {
        return this.preferences.getSession();
    }

    @Override
    public final void setSession(User user) {
        this.preferences.setSession(user);
    }

    @Override
    public final LicenseStatus getDevice() {
        return this.preferences.getDevice();
    }

    @Override
    public final void setDevice(LicenseStatus licenseStatus) {
        this.preferences.setDevice(licenseStatus);
    }

    @Override
    public final String getToken() {
        // The lookup key is the user id currently in preferences, so the result follows whichever
        // user that is.
        return this.authenticationManager.getStoredValue(this.context, this.preferences.getUserId());
    }

    @Override
    public final void updateRecord(String token, String type, long expiresAt) {
        Context context = this.context;
        ContextStorage authenticationManager2 = this.authenticationManager;
        String userId = this.preferences.getUserId();
        // The value passed in the refreshToken position is Utils.logPrefix, not a parameter of
        // this method.
        String refreshToken = Utils.logPrefix;
        authenticationManager2.saveMeasurement(context, userId, refreshToken, token, type, expiresAt);
    }

    @Override
    public final void saveRecord(String userName, String password, String accessToken, String refreshToken, long expiresIn) {
        o_2.g(userName, "userName");
        o_2.g(password, "password");
        this.authenticationManager.saveRecord(userName, password, accessToken, refreshToken, expiresIn);
        // After the account record is stored, the user name is written to preferences through
        // setToken.
        this.preferences.setToken(userName);
    }

    @Override
    public final void clearSession() {
        this.preferences.clear();
    }

    @Override
    public final Long getLastSyncTime() {
        return this.authenticationManager.getTimestamp(this.context, this.preferences.getUserId());
    }

    @Override
    public final String getUserId() {
        // Reads the value stored under the access_token key for the current user id, with
        // Utils.logPrefix passed as the last argument.
        return this.authenticationManager.getStringValue(this.context, this.preferences.getUserId(), "access_token", Utils.logPrefix);
    }
}
