/*
 * Shared INSTANCE holding public mutable references to session, auth, login and license objects
 * and a tag; nothing synchronizes access.
 */
package app.state2;

import app.callbacks.SessionStore;
import app.license.AuthApiClient;
import app.license.LicenseApiClient;
import app.license.LoginService;

public final class AppState {
    public static final AppState INSTANCE = new AppState();
    public SessionStore config;
    public AuthApiClient store;

    public String tag = "";
    public LoginService client;

    public LicenseApiClient options;
}
