/*
 * Reducer that replaces any current state with a new SendingEmail made by its int constructor, not
 * a copy of the old state.
 */
package resetpassword;

import app.state5.ForgotPasswordState;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetStateReducer extends Lambda implements Function1 {
    public static final ResetStateReducer INSTANCE = new ResetStateReducer();

    public ResetStateReducer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ForgotPasswordState) obj, "$this$intent");
        new ForgotPasswordState.SendingEmail(0);
        // A new object each time, so no field of the previous state carries over.
        return new ForgotPasswordState.SendingEmail(0);
    }
}
