/*
 * Applies a password change to a LoggingIn session: any other session state throws, otherwise the
 * credential is rewritten by ServerStateUpdater and the login state set to Success. It is the
 * password counterpart of CredentialUpdateIntent.
 */
package app.login2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.login.LoginAction;

import app.auth2.Credential;
import app.auth2.LoginState;
import app.auth2.SessionState;

public final class ServerUpdateIntent extends Lambda implements Function1 {
    public final LoginAction.PasswordChange $source;

    public ServerUpdateIntent(LoginAction.PasswordChange passwordChange) {
        super(1);
        this.$source = passwordChange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SessionState sessionState = (SessionState) obj;
        Intrinsics.checkNotNullParameter(sessionState, "$this$intent");
        SessionState.LoggingIn loggingIn = sessionState instanceof SessionState.LoggingIn ? (SessionState.LoggingIn) sessionState : null;
        Class<SessionState.LoggingIn> cls = SessionState.LoggingIn.class;
        if (loggingIn == null) {
            // For example a SignedIn state gives a message naming LoggingIn as expected and
            // SignedIn as found.
            throw new IllegalStateException("encountered an inconsistent State. [Looking for " + cls + " but last state is " + sessionState.getClass() + "]");
        }
        SessionState.LoggingIn state = loggingIn;
        // ServerStateUpdater is applied to state.cred, and the returned copy carries that
        // credential together with LoginState.Success.
        return SessionState.LoggingIn.copy(state, (Credential) new ServerStateUpdater(this.$source).invoke(state.cred),
                LoginState.Success.INSTANCE, null, 9);
    }
}
