/*
 * RxJava mapping step that turns each Unit signal into the shared
 * LoginAction.ForgotPasswordAction, so a bare event stream becomes a stream of forgot-password
 * actions. The argument is only checked for null.
 */
package app.login;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResetStateMapper<T, R> implements Function<Unit, LoginAction.ForgotPasswordAction> {
    public static final ResetStateMapper INSTANCE = new ResetStateMapper<>();

    @Override // io.reactivex.rxjava3.functions.Function
    public final LoginAction.ForgotPasswordAction apply(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        return LoginAction.ForgotPasswordAction.INSTANCE;
    }
}
