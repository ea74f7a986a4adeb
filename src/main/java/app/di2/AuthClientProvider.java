/*
 * Supplies a new LoginStore each time it is invoked, as a two-argument function whose scope and
 * parameter arguments are null-checked but never read; INSTANCE lets callers reuse one stateless
 * function object.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import qg.a_2;

import sg.b_2;

import app.state6.LoginStore;

public final class AuthClientProvider extends Lambda implements Function2 {
    public static final AuthClientProvider INSTANCE = new AuthClientProvider();

    public AuthClientProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        b_2 scope = (b_2) obj;
        a_2 parameters = (a_2) obj2;
        // A null argument throws here, naming the parameter, before any LoginStore is built.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new LoginStore();
    }
}
