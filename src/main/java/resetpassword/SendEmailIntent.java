/*
 * Starts the password-reset request for the e-mail held in the current SendingEmail state. It
 * builds an Observable from an EventQueryTask over the session manager and that e-mail, then
 * subscribes on the io scheduler with SendResultConsumer. It returns a copy of the state holding
 * the subscription and ConnectionState.Failed. SendResultConsumer later queues
 * SendCompletedReducer, which disposes the subscription and sets the final connection state. Any
 * other state type raises IllegalStateException.
 */
package resetpassword;

import app.spectrum.EventQueryTask;
import app.spectrum.SessionManager;
import app.state5.ConnectionState;
import app.state5.ForgotPasswordState;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendEmailIntent extends Lambda implements Function1 {
    public final ResetPasswordInteractor interactor;

    public SendEmailIntent(ResetPasswordInteractor resetPasswordInteractor) {
        super(1);
        this.interactor = resetPasswordInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        ForgotPasswordState forgotPasswordState = (ForgotPasswordState) obj;
        Intrinsics.checkNotNullParameter(forgotPasswordState, "$this$intent");
        boolean z = forgotPasswordState instanceof ForgotPasswordState.SendingEmail;
        ForgotPasswordState.SendingEmail sendingEmail = null;
        if (z) {
            sendingEmail = (ForgotPasswordState.SendingEmail) forgotPasswordState;
        }
        if (sendingEmail != null) {
            SessionManager cloudProvider = this.interactor.cloudProvider;
            String str = sendingEmail.email;
            // getClass throws NullPointerException if the interactor has no session manager, so
            // this line acts as a null check.
            cloudProvider.getClass();
            Intrinsics.checkNotNullParameter(str, "email");
            Observable create = Observable.create(new EventQueryTask(cloudProvider, str));
            Intrinsics.checkNotNullExpressionValue(create, "create { emitter ->\n    \u2026\n            })\n        }");
            // the result is fed back into the store by SendResultConsumer
            Disposable subscribe = create.subscribeOn(Schedulers.io()).subscribe(new SendResultConsumer(this.interactor, sendingEmail));
            Intrinsics.checkNotNullExpressionValue(subscribe, "private fun buildSending…sposable)\n        }\n    }");
            // Also written onto the old state object that SendResultConsumer captured, so
            // SendCompletedReducer can dispose the subscription through it.
            sendingEmail.disposable = subscribe;
            // Mask 1 keeps the e-mail, while the connection state and the disposable are replaced.
            return ForgotPasswordState.SendingEmail.copy(sendingEmail, (String) null, ConnectionState.Failed.INSTANCE, subscribe, 1);
        }
        StringBuilder sb = new StringBuilder();
        sb.append('[' + ("Looking for " + ForgotPasswordState.SendingEmail.class) + " but last state is " + forgotPasswordState.getClass() + ']');
        throw new IllegalStateException("encountered an inconsistent State. " + sb.toString());
    }
}
