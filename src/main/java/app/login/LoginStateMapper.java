/*
 * RxJava mapping step that turns each Unit signal into the shared LoginAction.CloseAction, so a
 * bare event stream becomes a stream of close actions. The argument is only null-checked.
 */
package app.login;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoginStateMapper<T, R> implements Function<Unit, LoginAction.CloseAction> {
    public static final LoginStateMapper INSTANCE = new LoginStateMapper<>();

    @Override // io.reactivex.rxjava3.functions.Function
    public final LoginAction.CloseAction apply(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        return LoginAction.CloseAction.INSTANCE;
    }
}
