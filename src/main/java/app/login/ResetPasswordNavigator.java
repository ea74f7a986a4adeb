/*
 * When the forgot-password flow reports Done, the login activity launches ResetPasswordActivity.
 */
package app.login;

import android.content.Intent;

import app.state5.ForgotPasswordState;

import com.sellenia.analyzer.login.LoginActivity;
import com.sellenia.analyzer.resetpassword.ResetPasswordActivity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordNavigator<T> implements Consumer<ForgotPasswordState.Done> {
    public final LoginActivity activity;

    public ResetPasswordNavigator(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(ForgotPasswordState.Done done) {
        Intrinsics.checkNotNullParameter(done, "it");
        LoginActivity loginActivity = this.activity;
        // Unlike LoginSuccessConsumer, this does not finish the login activity, so it stays open
        // beneath the reset screen.
        loginActivity.startActivity(new Intent(loginActivity, ResetPasswordActivity.class));
    }
}
