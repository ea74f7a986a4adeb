/*
 * Reducer for an e-mail edit event. Given the current reset-password state, it returns a
 * SendingEmail copy that holds the event's e-mail. Any other state type counts as inconsistent and
 * raises IllegalStateException, so e-mail edits are accepted only while the state is SendingEmail.
 */
package resetpassword;

import app.state5.ConnectionState;
import app.state5.ForgotPasswordState;

import com.sellenia.analyzer.resetpassword.ResetPasswordViewEvent;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.disposables.Disposable;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailReducer extends Lambda implements Function1 {
    public final ResetPasswordViewEvent.EmailChange event;

    public EmailReducer(ResetPasswordViewEvent.EmailChange emailChange) {
        super(1);
        this.event = emailChange;
    }

    @Override
    public final Object invoke(Object obj) {
        ForgotPasswordState forgotPasswordState = (ForgotPasswordState) obj;
        // Throws if the store hands over a null state.
        Intrinsics.checkNotNullParameter(forgotPasswordState, "$this$intent");
        boolean z = forgotPasswordState instanceof ForgotPasswordState.SendingEmail;
        ForgotPasswordState.SendingEmail sendingEmail = null;
        if (z) {
            sendingEmail = (ForgotPasswordState.SendingEmail) forgotPasswordState;
        }
        if (sendingEmail != null) {
            String str = this.event.email;
            Intrinsics.checkNotNullParameter(str, "email");
            // only the e-mail changes; the other fields are kept
            return ForgotPasswordState.SendingEmail.copy(sendingEmail, str, (ConnectionState) null, (Disposable) null, 6);
        }
        StringBuilder sb = new StringBuilder();
        // The message names both classes, the expected SendingEmail and the actual one such as
        // Idle, to show which transition arrived out of order.
        sb.append('[' + ("Looking for " + ForgotPasswordState.SendingEmail.class) + " but last state is " + forgotPasswordState.getClass() + ']');
        throw new IllegalStateException("encountered an inconsistent State. " + sb.toString());
    }
}
