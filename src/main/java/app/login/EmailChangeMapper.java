/*
 * RxJava mapping step that wraps each emitted email string in a new LoginAction.EmailChange. It
 * holds no state, so the single INSTANCE can serve every stream.
 */
package app.login;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class EmailChangeMapper<T, R> implements Function<String, LoginAction.EmailChange> {
    public static final EmailChangeMapper INSTANCE = new EmailChangeMapper<>();

    @Override // io.reactivex.rxjava3.functions.Function
    public final LoginAction.EmailChange apply(String email) {
        Intrinsics.checkNotNullParameter(email, "it");
        return new LoginAction.EmailChange(email);
    }
}
