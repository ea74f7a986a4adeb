/*
 * Starts a login for a LoggingIn session: it runs a DeviceOperation over the view model's
 * cloudProvider and the state's credential on the io scheduler, and routes each emitted
 * LoginResponseWrapper to a LoginResponseConsumer. The subscription is stored on the current state
 * so the later result handler can dispose it, and the returned state holds the same disposable.
 */
package app.login2;

import app.spectrum.DeviceOperation;
import app.spectrum.SessionManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.auth2.Credential;
import app.auth2.LoginState;
import app.auth2.SessionState;

public final class LoginIntent extends Lambda implements Function1 {
    public final LoginViewModel $viewModel;

    public LoginIntent(LoginViewModel loginViewModel) {
        super(1);
        this.$viewModel = loginViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SessionState sessionState = (SessionState) obj;
        Intrinsics.checkNotNullParameter(sessionState, "$this$intent");
        SessionState.LoggingIn loggingIn = sessionState instanceof SessionState.LoggingIn ? (SessionState.LoggingIn) sessionState : null;
        Class<SessionState.LoggingIn> cls = SessionState.LoggingIn.class;
        // Calling this from any state other than LoggingIn throws, naming the expected and actual
        // classes.
        if (loggingIn == null) {
            throw new IllegalStateException("encountered an inconsistent State. [Looking for " + cls + " but last state is " + sessionState.getClass() + "]");
        }
        SessionState.LoggingIn state = loggingIn;
        SessionManager cloudProvider = this.$viewModel.cloudProvider;
        Credential cred = state.cred;
        Observable observable = Observable.create(new DeviceOperation(cloudProvider, cred));
        Disposable disposable = observable.subscribeOn(Schedulers.io()).subscribe(new LoginResponseConsumer(this.$viewModel, state));
        Intrinsics.checkNotNullExpressionValue(disposable, "private fun buildLoginCl…sposable)\n        }\n    }");
        // Writing the disposable into the existing state object matters because
        // LoginResponseConsumer captured this same object and LoginResultHandler disposes its
        // disposable field; without the assignment that field would not refer to this
        // subscription.
        state.disposable = disposable;
        // The returned copy carries LoginState.Failed and the disposable until LoginResultHandler
        // returns a copy with Idle or Rejected.
        return SessionState.LoggingIn.copy(state, null, LoginState.Failed.INSTANCE, disposable, 3);
    }
}
