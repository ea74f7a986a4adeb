/*
 * Turns each SendingEmail state of the password-reset flow into changes on ResetPasswordActivity
 * by switching on its connection state. Failed only passes 0 to setLoadingVisibility. Disconnected
 * and Connecting pass 8 and open an alert with the reset title, an OK button with a
 * DismissOnClickListener, and the reset_password_initiated or reset_password_failed message
 * respectively.
 */
package app.resetpassword.ui;

import android.content.Context;

import androidx.appcompat.app.AlertController;

import com.sellenia.analyzer.R;
import com.sellenia.analyzer.resetpassword.ResetPasswordActivity;

import app.requirement.profile.DismissOnClickListener;

import dialog.MaterialAlertDialogBuilder;

import app.state5.ConnectionState;
import app.state5.ForgotPasswordState;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

public final class ResetStateConsumer<T> implements Consumer {
    public final ResetPasswordActivity activity;
    
    public ResetStateConsumer(ResetPasswordActivity resetPasswordActivity) {
        this.activity = resetPasswordActivity;
    }
    
    @Override
    public void accept(Object object) {
        String message;
        String title;
        // Casting first means that a value other than SendingEmail throws ClassCastException
        // before any view is touched.
        ForgotPasswordState.SendingEmail sendingEmail = (ForgotPasswordState.SendingEmail) object;
        o_2.f(sendingEmail, "it");
        ConnectionState state = sendingEmail.state;
        // Any state not matched below leaves the screen unchanged. SendEmailIntent sets Failed when
        // the request starts, and SendCompletedReducer sets Connecting when it fails.
        if (o_2.a(state, ConnectionState.Failed.INSTANCE)) {
            // 0 and 8 are the values of Android's View.VISIBLE and View.GONE constants.
            ResetPasswordActivity.setLoadingVisibility(this.activity, 0);
        }
        else if (o_2.a(state, ConnectionState.Disconnected.INSTANCE)) {
            ResetPasswordActivity.setLoadingVisibility(this.activity, 8);
            title = this.activity.getString(R.string.reset_password_title);
            o_2.e(title, "getString(R.string.reset_password_title)");
            message = this.activity.getString(R.string.reset_password_initiated);
            o_2.e(message, "getString(R.string.reset_password_initiated)");
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder((Context) this.activity);
            // The title and message are written straight into the builder's
            // AlertController.AlertParams, so they must be set before builder.a() is called and
            // shown.
            AlertController.AlertParams params = builder.a;
            params.mTitle = title;
            params.mMessage = message;
            builder.b(this.activity.getString(R.string.okay), new DismissOnClickListener(1));
            builder.a().show();
        }
        else if (o_2.a(state, ConnectionState.Connecting.INSTANCE)) {
            ResetPasswordActivity.setLoadingVisibility(this.activity, 8);
            title = this.activity.getString(R.string.reset_password_title);
            o_2.e(title, "getString(R.string.reset_password_title)");
            message = this.activity.getString(R.string.reset_password_failed);
            o_2.e(message, "getString(R.string.reset_password_failed)");
            // This differs from the Disconnected branch only in its message string.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder((Context) this.activity);
            AlertController.AlertParams params = builder.a;
            params.mTitle = title;
            params.mMessage = message;
            builder.b(this.activity.getString(R.string.okay), new DismissOnClickListener(1));
            builder.a().show();
        }
    }
}
