/*
 * Reducer run when the e-mail request reports back. It disposes the request's subscription and
 * returns a copy of the SendingEmail captured at send time with only the connection state changed:
 * Disconnected on success, Connecting otherwise. The incoming state is only null-checked.
 */
package resetpassword;

import app.state5.ConnectionState;
import app.state5.ForgotPasswordState;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.disposables.Disposable;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendCompletedReducer extends Lambda implements Function1 {
    public final ForgotPasswordState.SendingEmail sendingEmail;
    public final boolean success;

    public SendCompletedReducer(ForgotPasswordState.SendingEmail sendingEmail, boolean z) {
        super(1);
        this.sendingEmail = sendingEmail;
        this.success = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ForgotPasswordState) obj, "$this$chainedIntent");
        // SendEmailIntent stored the disposable on this same object before returning its state.
        this.sendingEmail.disposable.dispose();
        ForgotPasswordState.SendingEmail sendingEmail = this.sendingEmail;
        if (this.success) {
            // Copy mask 5 marks the e-mail and disposable arguments as defaults, so those two
            // values come from the captured state.
            return ForgotPasswordState.SendingEmail.copy(sendingEmail, (String) null, ConnectionState.Disconnected.INSTANCE, (Disposable) null, 5);
        }
        return ForgotPasswordState.SendingEmail.copy(sendingEmail, (String) null, ConnectionState.Connecting.INSTANCE, (Disposable) null, 5);
    }
}
