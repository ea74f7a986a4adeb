package app.login;

import app.auth2.SessionState;

import mvi.Store;

/**
 * Store of the login screen's SessionState. It starts LoggingIn with an empty credential, so the
 * screen's first edits find the state they expect.
 */
public final class LoginViewModelStore extends Store<SessionState> {
    public LoginViewModelStore() {
        super(new SessionState.LoggingIn());
    }
}
