/*
 * Reflects login progress on the login screen. Each LoggingIn update sets the loading visibility,
 * keyboard and snackbar according to its LoginState, then separately shows any attached message.
 * States other than Failed, Idle and Rejected leave the loading indicator unchanged.
 */
package app.login;

import app.auth2.LoginState;
import app.auth2.SessionState;
import app.spectrum.AppUtils;

import com.sellenia.analyzer.login.LoginActivity;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResultConsumer<T> implements Consumer<SessionState.LoggingIn> {
    public final LoginActivity activity;

    public LoginResultConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(SessionState.LoggingIn loggingIn) {
        Intrinsics.checkNotNullParameter(loggingIn, "it");
        LoginState loginState = loggingIn.state;
        // 0 shows the loading indicator, 8 hides it. Failed is the state LoginIntent sets when the
        // request starts.
        if (Intrinsics.areEqual(loginState, LoginState.Failed.INSTANCE)) {
            LoginActivity.setLoadingVisibility(this.activity, 0);
            AppUtils.hideKeyboard(this.activity);
            // The snackbar may not have been created yet, so b(3) is called only when one is set.
            BaseTransientBottomBar baseTransientBottomBar = this.activity.snackbar;
            if (baseTransientBottomBar != null) {
                baseTransientBottomBar.b(3);
            }
        } else if (Intrinsics.areEqual(loginState, LoginState.Idle.INSTANCE)) {
            LoginActivity.setLoadingVisibility(this.activity, 8);
        } else if (loginState instanceof LoginState.Rejected) {
            LoginActivity.setLoadingVisibility(this.activity, 8);
            // The rejection's own message is shown first. The check below may then show a second
            // snackbar if the update also carries a message.
            LoginActivity.showSnackbar(this.activity, ((LoginState.Rejected) loggingIn.state).message);
        }
        // Runs for every state; an empty message is skipped.
        if (loggingIn.message.length() > 0) {
            LoginActivity.showSnackbar(this.activity, loggingIn.message);
        }
    }
}
