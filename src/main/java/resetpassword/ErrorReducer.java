/*
 * Reducer that discards whatever state it is given and returns the shared Idle state; the only
 * check on the input is that it is not null.
 */
package resetpassword;

import app.state5.ForgotPasswordState;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorReducer extends Lambda implements Function1 {
    /**
     * Holds no fields, so one shared instance serves every use.
     */
    public static final ErrorReducer INSTANCE = new ErrorReducer();

    public ErrorReducer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ForgotPasswordState forgotPasswordState = (ForgotPasswordState) obj;
        Intrinsics.checkNotNullParameter(forgotPasswordState, "$this$intent");
        return ForgotPasswordState.Idle.INSTANCE;
    }
}
