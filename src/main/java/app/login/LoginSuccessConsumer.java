/*
 * When a Disconnected connect state arrives, the login activity closes itself and opens
 * MainViewActivity.
 */
package app.login;

import android.content.Intent;

import app.stream.ConnectState;

import com.sellenia.analyzer.login.LoginActivity;
import com.sellenia.analyzer.main.MainViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LoginSuccessConsumer<T> implements Consumer<ConnectState.Disconnected> {
    public final LoginActivity activity;

    public LoginSuccessConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(ConnectState.Disconnected disconnected) {
        Intrinsics.checkNotNullParameter(disconnected, "it");
        // finish() only marks the activity to close, so it is still a valid context for
        // startActivity on the next lines. The new screen is launched with a plain explicit Intent
        // and no extras.
        this.activity.finish();
        LoginActivity loginActivity = this.activity;
        loginActivity.startActivity(new Intent(loginActivity, MainViewActivity.class));
    }
}
