/*
 * Receives the Boolean result of the reset request and turns it into a SendCompletedReducer. That
 * reducer is queued on the reset store's intent subject, not applied directly.
 */
package resetpassword;

import app.state5.ForgotPasswordState;
import app.store2.StateStore;

import app.util.Utils;

import io.reactivex.rxjava3.functions.Consumer;

public final class SendResultConsumer<T> implements Consumer {
    public final ResetPasswordInteractor interactor;
    public final ForgotPasswordState.SendingEmail sendingEmail;

    public SendResultConsumer(ResetPasswordInteractor resetPasswordInteractor, ForgotPasswordState.SendingEmail sendingEmail) {
        this.interactor = resetPasswordInteractor;
        this.sendingEmail = sendingEmail;
    }

    @Override
    public final void accept(Object obj) {
        // Unboxing throws NullPointerException if the result is null.
        boolean success = (Boolean) obj;
        ResetPasswordInteractor resetPasswordInteractor = this.interactor;
        SendCompletedReducer sendCompletedReducer = new SendCompletedReducer(this.sendingEmail, success);
        StateStore viewModelStore = resetPasswordInteractor.viewModelStore;
        // The reducer carries the SendingEmail captured when the request started, not the store's
        // state at the time the result is delivered.
        viewModelStore.intents.onNext(Utils.newBlockWrapper(sendCompletedReducer));
    }
}
