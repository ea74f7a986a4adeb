/*
 * Predicate on a profile name: it returns the negation of df.j_2.T0 applied to the name, boxed as
 * a Boolean, so the result is true exactly when T0 gives false.
 */
package app.state3;

import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsBlankNameCheck extends Lambda implements Function1 {
    public static final IsBlankNameCheck INSTANCE = new IsBlankNameCheck();

    public IsBlankNameCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.f(str, "profileName");
        return Boolean.valueOf(!df.j_2.T0(str));
    }
}
