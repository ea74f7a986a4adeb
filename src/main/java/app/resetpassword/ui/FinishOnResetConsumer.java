/*
 * RxJava consumer that finishes the reset-password activity when a forgot-password Idle state
 * arrives.
 */
package app.resetpassword.ui;

import com.sellenia.analyzer.resetpassword.ResetPasswordActivity;

import app.state5.ForgotPasswordState;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

public final class FinishOnResetConsumer<T> implements Consumer {
    public final ResetPasswordActivity activity;
    
    public FinishOnResetConsumer(ResetPasswordActivity resetPasswordActivity) {
        this.activity = resetPasswordActivity;
    }
    
    @Override
    public void accept(Object object) {
        // The cast throws ClassCastException for any other emitted type, so the stream feeding
        // this consumer must deliver only ForgotPasswordState.Idle values.
        o_2.f((ForgotPasswordState.Idle) object, "it");
        this.activity.finish();
    }
}
