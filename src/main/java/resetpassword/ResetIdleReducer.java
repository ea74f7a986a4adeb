/*
 * Reducer that ignores the incoming state and always returns the shared Done state, after checking
 * that the input is not null.
 */
package resetpassword;

import app.state5.ForgotPasswordState;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetIdleReducer extends Lambda implements Function1 {
    /**
     * Holds no fields, so this single shared instance is reused.
     */
    public static final ResetIdleReducer INSTANCE = new ResetIdleReducer();

    public ResetIdleReducer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ForgotPasswordState forgotPasswordState = (ForgotPasswordState) obj;
        Intrinsics.checkNotNullParameter(forgotPasswordState, "$this$intent");
        return ForgotPasswordState.Done.INSTANCE;
    }
}
