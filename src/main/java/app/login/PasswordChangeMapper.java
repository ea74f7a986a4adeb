/*
 * RxJava mapping step that rejects null, then wraps each emitted password string in a new
 * LoginAction.PasswordChange. Being stateless, one INSTANCE is shared by all callers.
 */
package app.login;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordChangeMapper<T, R> implements Function<String, LoginAction.PasswordChange> {
    public static final PasswordChangeMapper INSTANCE = new PasswordChangeMapper<>();

    @Override // io.reactivex.rxjava3.functions.Function
    public final LoginAction.PasswordChange apply(String password) {
        Intrinsics.checkNotNullParameter(password, "it");
        return new LoginAction.PasswordChange(password);
    }
}
