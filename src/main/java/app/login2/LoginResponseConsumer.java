/*
 * RxJava consumer that receives each LoginResponseWrapper from the login subscription and turns it
 * into a LoginResultHandler intent pushed onto the view model's loginStore, carrying the LoggingIn
 * state captured when the login started.
 */
package app.login2;

import app.spectrum.LoginResponseWrapper;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.util.Utils;

import app.transform.FunctionTransform;

import app.auth2.SessionState;

public final class LoginResponseConsumer<T> implements Consumer {
    public final LoginViewModel this$0;
    public final SessionState.LoggingIn state;

    public LoginResponseConsumer(LoginViewModel loginViewModel, SessionState.LoggingIn loggingIn) {
        this.this$0 = loginViewModel;
        this.state = loggingIn;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        LoginResponseWrapper it = (LoginResponseWrapper) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The handler gets the captured state rather than the store's current one, so it can
        // dispose the subscription recorded on that exact object.
        FunctionTransform newBlockWrapper = Utils.newBlockWrapper(new LoginResultHandler(this.this$0, this.state, it));
        this.this$0.loginStore.intents.onNext(newBlockWrapper);
    }
}
