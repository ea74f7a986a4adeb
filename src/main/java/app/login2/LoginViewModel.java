/*
 * Holds the collaborators the login intents reach through their captured view model: the login,
 * main and reset stores, the cloud session manager, the per-screen intent handlers, analytics,
 * preferences and the license manager. Intents such as LoginIntent, LoginResultHandler and
 * ResetAllIntent read these public fields directly. postLicenseMessage clears cloud data, reads
 * the current license state and pushes a MessageStateIntent carrying a matching message onto the
 * login store.
 */
package app.login2;

import android.content.Context;

import store.SplashStateStore;

import app.channel.detail.ChannelDetailIntentFactory;
import app.channel.detail.ChannelEventHandler;

import app.connectivity.intent.ConnectivityEventDispatcher;

import app.spectrum.SessionManager;

import kotlin.jvm.internal.Intrinsics;

import app.state3.RequirementProfilePresenter;

import app.callbacks.PreferenceStore;
import app.callbacks.StatusProvider;

import app.telemetry.LicenseState;
import app.telemetry.LicenseStateLoginRequiredReason;

import app.analytics.AnalyticsTracker;

import app.viewmodel.ChannelViewModel;

import app.accesspoint.nav.AccessPointDetailIntentFactory;
import app.accesspoint.nav.AccessPointEventHandler;

import app.util.Utils;

import app.login.LoginViewModelStore;

import app.graph.SpectrumGraphIntents;

import app.transform.FunctionTransform;

public final class LoginViewModel {
    /**
     * ResetAllIntent sends one fixed event to each of the handler fields that follow the pattern
     * of this one.
     */
    public final AccessPointDetailIntentFactory accessPointDetailIntents;
    public final AccessPointEventHandler accessPointIntents;
    public final AnalyticsTracker analytics;
    public final Context context;
    public final ChannelDetailIntentFactory channelDetailIntents;
    public final ChannelEventHandler channelListIntents;
    public final ConnectivityEventDispatcher connectivityIntents;
    /**
     * LoginIntent passes it to DeviceOperation, LoginResultHandler and ResetAllIntent hand it to
     * StateObservableSource, and postLicenseMessage clears its cloudFacade.
     */
    public final SessionManager cloudProvider;
    /**
     * Receives login intents: MessageStateIntent from postLicenseMessage, LoginResultHandler via
     * LoginResponseConsumer, and IdleStateIntent from ResetAllIntent.
     */
    public final LoginViewModelStore loginStore;
    public final StatusProvider licenseManager;
    /**
     * Receives ResetIntentMapper after a 200 login response.
     */
    public final SplashStateStore mainStore;
    public final PreferenceStore preferences;
    public final RequirementProfilePresenter requirementProfileIntents;
    /**
     * Receives the ResetIdleReducer intent from AnalyticsSideEffect.
     */
    public final ChannelViewModel resetStore;

    /**
     * Every argument is null-checked before any field is assigned, so a null fails construction
     * with that parameter's name; some fields are named differently from their parameters, e.g.
     * loginViewModelStore becomes loginStore, mainViewModelStore mainStore and
     * resetPasswordViewModelStore resetStore.
     */
    public LoginViewModel(Context context, LoginViewModelStore loginViewModelStore, SplashStateStore mainViewModelStore, ChannelViewModel resetPasswordViewModelStore, SessionManager cloudProvider, AccessPointEventHandler accessPointIntentFactory, AnalyticsTracker analytics, PreferenceStore preferenceHelper, AccessPointDetailIntentFactory accessPointDetailIntentFactory, ChannelEventHandler channelListIntentFactory, ChannelDetailIntentFactory channelDetailIntentFactory, ConnectivityEventDispatcher connectivityViewIntentFactory, SpectrumGraphIntents spectrumGraphIntentFactory, RequirementProfilePresenter requirementProfileIntentFactory, StatusProvider licenseManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loginViewModelStore, "loginViewModelStore");
        Intrinsics.checkNotNullParameter(mainViewModelStore, "mainViewModelStore");
        Intrinsics.checkNotNullParameter(resetPasswordViewModelStore, "resetPasswordViewModelStore");
        Intrinsics.checkNotNullParameter(cloudProvider, "cloudProvider");
        Intrinsics.checkNotNullParameter(accessPointIntentFactory, "accessPointIntentFactory");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(preferenceHelper, "preferenceHelper");
        Intrinsics.checkNotNullParameter(accessPointDetailIntentFactory, "accessPointDetailIntentFactory");
        Intrinsics.checkNotNullParameter(channelListIntentFactory, "channelListIntentFactory");
        Intrinsics.checkNotNullParameter(channelDetailIntentFactory, "channelDetailIntentFactory");
        Intrinsics.checkNotNullParameter(connectivityViewIntentFactory, "connectivityViewIntentFactory");
        Intrinsics.checkNotNullParameter(spectrumGraphIntentFactory, "spectrumGraphIntentFactory");
        Intrinsics.checkNotNullParameter(requirementProfileIntentFactory, "requirementProfileIntentFactory");
        Intrinsics.checkNotNullParameter(licenseManager, "licenseManager");
        this.context = context;
        this.loginStore = loginViewModelStore;
        this.mainStore = mainViewModelStore;
        this.resetStore = resetPasswordViewModelStore;
        this.cloudProvider = cloudProvider;
        this.accessPointIntents = accessPointIntentFactory;
        this.analytics = analytics;
        this.preferences = preferenceHelper;
        this.accessPointDetailIntents = accessPointDetailIntentFactory;
        this.channelListIntents = channelListIntentFactory;
        this.channelDetailIntents = channelDetailIntentFactory;
        this.connectivityIntents = connectivityViewIntentFactory;
        this.requirementProfileIntents = requirementProfileIntentFactory;
        this.licenseManager = licenseManager;
    }

    /**
     * Runs its steps in order: clear the cloudFacade, set Utils.logPrefix, read the licenseManager
     * state, then post the message chosen from that state even when it is empty.
     */
    public final void postLicenseMessage() {
        this.cloudProvider.cloudFacade.clearAll();
        Utils.logPrefix = "com.example.analyzer";
        LicenseState state = this.licenseManager.getState();
        String message;
        // This mapping differs from LoginResultHandler's: here LicenseUnknown gets its own text,
        // whereas there it leads to the 412 message.
        if (Intrinsics.areEqual(state, LicenseState.LicenseUnknown.INSTANCE)) {
            message = "Your license has already expired.";
        } else if (state instanceof LicenseState.LoginRequired) {
            LicenseStateLoginRequiredReason reason = ((LicenseState.LoginRequired) state).reason;
            if (Intrinsics.areEqual(reason, LicenseStateLoginRequiredReason.LoginReasonInvalidLicense.INSTANCE)) {
                message = "The user is blocked. Please contact support for more information.";
            } else if (Intrinsics.areEqual(reason, LicenseStateLoginRequiredReason.LoginReasonUnknown.INSTANCE)) {
                message = "Your license is suspended. Please contact support for more information.";
            } else if (Intrinsics.areEqual(reason, LicenseStateLoginRequiredReason.LoginReasonOther.INSTANCE)) {
                message = "Your account is pending activation. Please check your email or contact support for help.";
            } else {
                // LoginRequired reasons other than the three matched above give an empty message.
                message = "";
            }
        } else if (Intrinsics.areEqual(state, LicenseState.LicenseNotFound.INSTANCE)) {
            message = "Validation Failed";
        } else {
            // Any other state, such as LicenseExpired or LicenseSuspended, also gives an empty
            // message.
            message = "";
        }
        // The message is posted whether empty or not; MessageStateIntent turns it into a new
        // LoggingIn state for the login store.
        FunctionTransform newBlockWrapper = Utils.newBlockWrapper(new MessageStateIntent(message));
        this.loginStore.intents.onNext(newBlockWrapper);
    }
}
