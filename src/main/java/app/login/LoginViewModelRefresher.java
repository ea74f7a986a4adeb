/*
 * When a SigningOut session state arrives, the login activity's view model is asked to post its
 * license message.
 */
package app.login;

import com.sellenia.analyzer.login.LoginActivity;

import app.auth2.SessionState;
import app.login2.LoginViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModelRefresher<T> implements Consumer<SessionState.SigningOut> {
    public final LoginActivity activity;

    public LoginViewModelRefresher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(SessionState.SigningOut signingOut) {
        Intrinsics.checkNotNullParameter(signingOut, "it");
        // The activity's loginViewModel holder is resolved with getValue() and cast before
        // postLicenseMessage is called. The signing-out value itself is only null-checked.
        LoginActivity loginActivity = this.activity;
        int marker = LoginActivity.DEFAULT_FLAGS;
        ((LoginViewModel) loginActivity.loginViewModel.getValue()).postLicenseMessage();
    }
}
