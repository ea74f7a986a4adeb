/*
 * Intent that replaces any session state with a new LoggingIn built from the captured message,
 * which postLicenseMessage supplies.
 */
package app.login2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.auth2.SessionState;

public final class MessageStateIntent extends Lambda implements Function1 {
    public final String $message;

    public MessageStateIntent(String str) {
        super(1);
        this.$message = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SessionState) obj, "$this$intent");
        new SessionState.LoggingIn(null, 15);
        // Nothing is copied from the incoming state; only the message is passed to the
        // constructor.
        return new SessionState.LoggingIn(this.$message, 14);
    }
}
