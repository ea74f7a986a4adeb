/*
 * Returns a copy of a Credential whose email is replaced by the one carried in the captured
 * EmailChange; CredentialUpdateIntent applies it to the LoggingIn state's credential.
 */
package app.login2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.login.LoginAction;

import app.auth2.Credential;

public final class CredentialUpdater extends Lambda implements Function1 {
    public final LoginAction.EmailChange $source;

    public CredentialUpdater(LoginAction.EmailChange emailChange) {
        super(1);
        this.$source = emailChange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Credential update = (Credential) obj;
        Intrinsics.checkNotNullParameter(update, "$this$update");
        String email = this.$source.email;
        return Credential.copy(update, email, null, 6);
    }
}
