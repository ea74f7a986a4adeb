/*
 * Intent function that replaces any session state with SigningOut; ResetAllIntent posts its shared
 * INSTANCE to the login store.
 */
package app.login2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.auth2.SessionState;

public final class IdleStateIntent extends Lambda implements Function1 {
    public static final IdleStateIntent INSTANCE = new IdleStateIntent();

    public IdleStateIntent() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SessionState) obj, "$this$intent");
        // The incoming state is not inspected, so this succeeds from any state.
        return SessionState.SigningOut.INSTANCE;
    }
}
