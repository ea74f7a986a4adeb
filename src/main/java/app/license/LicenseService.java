/*
 * Implements the NetworkApi operations on top of a shared AppState. The constructor wires the
 * session store into AppState and creates the auth client, login service and project client there.
 * Each operation then takes the client it needs from AppState, wraps the caller's listener in an
 * adapter and enqueues an asynchronous Retrofit call whose callback feeds that adapter. If the
 * needed client is absent, the operation does nothing.
 */
package app.license;

import app.analytics.AnalyticsLogger;
import app.callbacks.NetworkApi;
import app.callbacks.PreferenceStore;
import app.callbacks.SessionStore;
import app.spectrum.CloudCallback;
import app.spectrum.FlagCallback;
import app.spectrum.StateForwarder;
import app.spectrum.ToggleCallback;
import app.state2.AppState;
import app.telemetry.ProjectEvent;
import model.PasswordResetRequest;
import we.o_2;

public final class LicenseService implements NetworkApi {
    public final AppState api;

    @Override
    public final void setOptions(ToggleCallback toggleCallback) {
        // Logs out. The revoke call needs a clientId; without one the adapter reports an error at
        // once, otherwise TokenRevokeCallback clears the session on a 204 reply.
        AuthApiClient store = this.api.store;
        if (store != null) {
            ValidationResultAdapter validationResultAdapter = new ValidationResultAdapter(toggleCallback);
            TokenRevokeCallback tokenRevokeCallback = new TokenRevokeCallback(store, validationResultAdapter);
            String clientId = store.clientId;
            if (clientId != null) {
                store.api.logout(clientId, store.preferences.getToken()).enqueue(tokenRevokeCallback);
            } else {
                validationResultAdapter.onError();
            }
        }
    }

    public LicenseService(AppState appState, SessionStore sessionStore, PreferenceStore preferenceStore) {
        o_2.g(appState, "api");
        o_2.g(sessionStore, "authenticationFacade");
        o_2.g(preferenceStore, "sharedPreferenceHelper");
        this.api = appState;
        // The constructor writes into the AppState it receives, so the clients created here are
        // what every later call finds through api.
        appState.config = sessionStore;
        appState.tag = sessionStore.getUserId();
        sessionStore.getToken();
        appState.store = new AuthApiClient(sessionStore, preferenceStore);
        appState.client = new LoginService(sessionStore, preferenceStore);
        appState.options = new LicenseApiClient();
    }

    @Override
    public final void fetchData(String str, FlagCallback flagCallback) {
        AuthApiClient store = this.api.store;
        if (store != null) {
            ProcessResultAdapter processResultAdapter = new ProcessResultAdapter(flagCallback);
            SimpleResponseCallback simpleResponseCallback = new SimpleResponseCallback(processResultAdapter);
            store.api.initiatePasswordReset(new PasswordResetRequest(str)).enqueue(simpleResponseCallback);
        }
    }

    @Override
    public final void setConfig(StateForwarder stateForwarder) {
        // Activation asks the server who the current user is; ActivationResultAdapter maps
        // LoginCallback's outcome to success or error on the state forwarder.
        LoginService loginService = this.api.client;
        if (loginService != null) {
            ActivationResultAdapter activationResultAdapter = new ActivationResultAdapter(stateForwarder);
            LoginCallback loginCallback = new LoginCallback(loginService, activationResultAdapter);
            loginService.api.whoAmI(loginService.preferences.getToken()).enqueue(loginCallback);
        }
    }

    @Override
    public final void register(String str, String str2, CloudCallback cloudCallback) {
        o_2.g(str, "username");
        o_2.g(str2, "password");
        // Performs a password-grant login. On success TokenRequestCallback saves the tokens, and
        // LicenseCallbackAdapter then runs the who-am-I step before reporting completion.
        AuthApiClient store = this.api.store;
        if (store != null) {
            LicenseCallbackAdapter licenseCallbackAdapter = new LicenseCallbackAdapter(this, cloudCallback);
            TokenRequestCallback tokenRequestCallback = new TokenRequestCallback(store, str, str2, licenseCallbackAdapter);
            String clientId = store.clientId;
            if (clientId != null) {
                store.api.login(str, str2, "password", "YOUR_CLIENT_SECRET", clientId, store.preferences.getToken()).enqueue(tokenRequestCallback);
            } else {
                // Without a clientId the failure is reported right away, before any request is
                // sent.
                licenseCallbackAdapter.onError(new Throwable("No client_id set"));
            }
        }
    }

    @Override
    public final void upload(String str, ProjectEvent projectEvent, AnalyticsLogger analyticsLogger) {
        LicenseApiClient options = this.api.options;
        if (options != null) {
            RegistrationResultAdapter registrationResultAdapter = new RegistrationResultAdapter(analyticsLogger);
            RegistrationResponseCallback registrationResponseCallback = new RegistrationResponseCallback(registrationResultAdapter);
            options.api.postProjectEvents(str, projectEvent).enqueue(registrationResponseCallback);
        }
    }

    @Override
    public final void clearAll() {
        // Only assigns the fixed client id to the auth client. It has to run before register or
        // setOptions, which fail without a clientId, and before refreshToken, which returns null
        // without one.
        AuthApiClient store = this.api.store;
        if (store != null) {
            store.clientId = "YOUR_CLIENT_ID";
        }
    }
}
