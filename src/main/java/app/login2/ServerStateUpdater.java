/*
 * Returns a copy of a Credential with the password taken from the captured PasswordChange;
 * ServerUpdateIntent applies it to the LoggingIn state's credential, as CredentialUpdater does for
 * the email.
 */
package app.login2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.login.LoginAction;

import app.auth2.Credential;

public final class ServerStateUpdater extends Lambda implements Function1 {
    public final LoginAction.PasswordChange $source;

    public ServerStateUpdater(LoginAction.PasswordChange passwordChange) {
        super(1);
        this.$source = passwordChange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Credential update = (Credential) obj;
        Intrinsics.checkNotNullParameter(update, "$this$update");
        String password = this.$source.password;
        return Credential.copy(update, null, password, 5);
    }
}
