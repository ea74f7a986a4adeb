/*
 * Turns one login response into the next LoggingIn state. It first disposes the login subscription
 * recorded on the captured state; on response code 200 it tells the main store to reset and sets
 * the login state to Idle. On any other code it starts a StateObservableSource over cloudProvider,
 * builds a user-facing message from the response code and license state, and stores it as
 * LoginState.Rejected. The incoming store state is only null-checked; the result is derived from
 * the captured state.
 */
package app.login2;

import com.sellenia.analyzer.R;

import app.rx.StateObservableSource;

import app.spectrum.LoginResponseWrapper;
import app.spectrum.SessionManager;

import io.reactivex.rxjava3.core.Observable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.telemetry.LicenseState;
import app.telemetry.LicenseStateLoginRequiredReason;

import app.util.Utils;

import app.transform.FunctionTransform;

import app.auth2.LoginState;
import app.auth2.SessionState;

import app.main.intent.ResetIntentMapper;

public final class LoginResultHandler extends Lambda implements Function1 {
    /**
     * Response whose code and license state decide the outcome.
     */
    public final LoginResponseWrapper $it;
    /**
     * State captured by LoginIntent; its disposable field holds the running login subscription and
     * it is the base for the returned copy.
     */
    public final SessionState.LoggingIn $state;
    public final LoginViewModel this$0;

    public LoginResultHandler(LoginViewModel loginViewModel, SessionState.LoggingIn loggingIn, LoginResponseWrapper loginResponseWrapper) {
        super(1);
        this.this$0 = loginViewModel;
        this.$state = loggingIn;
        this.$it = loginResponseWrapper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SessionState sessionState = (SessionState) obj;
        Intrinsics.checkNotNullParameter(sessionState, "$this$chainedIntent");
        // Disposing first ends the login subscription whatever the outcome, so no further
        // responses from it are delivered to the store.
        this.$state.disposable.dispose();
        SessionState.LoggingIn result;
        // Only an exact 200 counts as success; every other code, including other 2xx codes, takes
        // the rejection path.
        if (this.$it.responseCode == 200) {
            FunctionTransform newBlockWrapper = Utils.newBlockWrapper(ResetIntentMapper.INSTANCE);
            // On success the main store receives ResetIntentMapper, wrapped as a
            // FunctionTransform, before the login state becomes Idle.
            this.this$0.mainStore.intents.onNext(newBlockWrapper);
            result = SessionState.LoggingIn.copy(this.$state, null, LoginState.Idle.INSTANCE, null, 11);
        } else {
            SessionManager cloudProvider = this.this$0.cloudProvider;
            // The source is created with 1 and cloudProvider and subscribed with no consumer, so
            // whatever it emits is discarded.
            Observable observable = Observable.create(new StateObservableSource(1, cloudProvider));
            observable.subscribe();
            LoginResponseWrapper loginResponseWrapper = this.$it;
            int responseCode = loginResponseWrapper.responseCode;
            String string;
            // Codes 132, 400, 401 and 423 are matched before the license state is examined; for
            // example 423 yields the generic others message formatted with 423, followed by " -
            // LOCKED".
            if (responseCode == 132) {
                string = this.this$0.context.getString(R.string.reset_password_failed);
            } else if (responseCode == 400) {
                string = this.this$0.context.getString(R.string.authentication_error_message_400);
            } else if (responseCode == 401) {
                string = this.this$0.context.getString(R.string.authentication_error_message_401);
            } else if (responseCode == 423) {
                string = this.this$0.context.getString(R.string.authentication_error_message_others,
                        Integer.valueOf(this.$it.responseCode)) + " - LOCKED";
            } else if (responseCode != 412 && !Intrinsics.areEqual(loginResponseWrapper.licenseState, LicenseState.LicenseUnknown.INSTANCE)) {
                // Only codes outside 132, 400, 401, 423 and 412 with a license state other than
                // LicenseUnknown reach here; LicenseExpired gets a fixed text.
                if (Intrinsics.areEqual(this.$it.licenseState, LicenseState.LicenseExpired.INSTANCE)) {
                    string = "License State: Offline for too long";
                } else {
                    LicenseState licenseState = this.$it.licenseState;
                    if (licenseState instanceof LicenseState.LoginRequired) {
                        // Each of six LoginRequired reasons maps to its own fixed text.
                        LicenseStateLoginRequiredReason reason = ((LicenseState.LoginRequired) licenseState).reason;
                        if (Intrinsics.areEqual(reason, LicenseStateLoginRequiredReason.LoginReasonInvalidLicense.INSTANCE)) {
                            string = "The user is blocked. Please contact support for more information.";
                        } else if (Intrinsics.areEqual(reason, LicenseStateLoginRequiredReason.LoginReasonUnknown.INSTANCE)) {
                            string = "Your license is suspended. Please contact support for more information.";
                        } else if (Intrinsics.areEqual(reason, LicenseStateLoginRequiredReason.LoginReasonOther.INSTANCE)) {
                            string = "Your account is pending activation. Please check your email or contact support for help.";
                        } else if (Intrinsics.areEqual(reason, LicenseStateLoginRequiredReason.LoginReasonExpired.INSTANCE)) {
                            string = "There's a problem with your license. error: License State: LoginRequired.Undefined";
                        } else if (Intrinsics.areEqual(reason, LicenseStateLoginRequiredReason.LoginReasonSuspended.INSTANCE)) {
                            string = "Your User Account is invalid. Please check your email or contact support for help.";
                        } else {
                            if (!Intrinsics.areEqual(reason, LicenseStateLoginRequiredReason.LoginReasonNotActivated.INSTANCE)) {
                                // A reason not matched above throws NoWhenBranchMatchedException,
                                // so a new reason without a branch here would fail the whole
                                // intent instead of producing a message.
                                throw new NoWhenBranchMatchedException();
                            }
                            string = "Your license is invalid. Please check your email or contact support for help.";
                        }
                    } else if (Intrinsics.areEqual(licenseState, LicenseState.LicenseSuspended.INSTANCE)) {
                        string = "There's a problem with your license. error: License State: Logged Out";
                    } else if (Intrinsics.areEqual(this.$it.licenseState, LicenseState.LicenseNotFound.INSTANCE)) {
                        string = "Your account needs online validation";
                    } else {
                        // Any other license state falls back to the generic others message filled
                        // with the numeric code, e.g. code 503 gives that template with 503.
                        string = this.this$0.context.getString(R.string.authentication_error_message_others,
                                Integer.valueOf(this.$it.responseCode));
                    }
                }
            } else {
                // Reached for code 412 or when the license state is LicenseUnknown; e.g. code 500
                // with LicenseUnknown shows this message rather than the generic one.
                string = this.this$0.context.getString(R.string.authentication_error_message_412);
            }
            // Each non-200 path that does not throw ends here, with the chosen text wrapped in
            // LoginState.Rejected.
            result = SessionState.LoggingIn.copy(this.$state, null, new LoginState.Rejected(string), null, 11);
        }
        return result;
    }
}
