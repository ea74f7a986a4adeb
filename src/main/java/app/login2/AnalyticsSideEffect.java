/*
 * Side-effect function bound to a LoginViewModel that, whatever session state it receives, sends a
 * ResetIdleReducer intent to the view model's resetStore; the state is only null-checked and the
 * function returns Unit.
 */
package app.login2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import resetpassword.ResetIdleReducer;

import app.util.Utils;

import app.transform.FunctionTransform;

import app.auth2.SessionState;

public final class AnalyticsSideEffect extends Lambda implements Function1 {
    public final LoginViewModel $viewModel;

    public AnalyticsSideEffect(LoginViewModel loginViewModel) {
        super(1);
        this.$viewModel = loginViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SessionState) obj, "$this$sideEffect");
        // ResetIdleReducer is wrapped into a FunctionTransform so it can be pushed onto the
        // store's intents stream.
        FunctionTransform newBlockWrapper = Utils.newBlockWrapper(ResetIdleReducer.INSTANCE);
        this.$viewModel.resetStore.intents.onNext(newBlockWrapper);
        return Unit.INSTANCE;
    }
}
