package app.intent;

import app.login.LoginViewModelStore;
import app.login2.IdleStateIntent;
import app.rx.StateObservableSource;
import app.spectrum.SessionManager;
import app.userprofile.UserProfileViewEvent;
import app.util.Utils;

import com.sellenia.analyzer.R;

import firmware.update.InterferenceTracker;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import marker.Marker;

import viewstate.InitialStateHolder;

/**
 * Turns the user profile sheet's events into intents. Back closes the sheet (StartMarker). Sign
 * out asks the cloud to end the session; whatever it answers, the login store turns SigningOut and
 * the sheet store EndMarker, which clears the stored user and closes the sheet. The licence
 * agreement and privacy policy buttons give an IndexedMarker with the string of their address,
 * which the sheet opens.
 */
public final class IntentHandler {
    public final InitialStateHolder userProfileModelStore;
    public final LoginViewModelStore loginViewModelStore;
    public final InterferenceTracker interferenceTracker;
    public final SessionManager sessionManager;

    public IntentHandler(InitialStateHolder userProfileModelStore, LoginViewModelStore loginViewModelStore, InterferenceTracker interferenceTracker, SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(userProfileModelStore, "userProfileModelStore");
        Intrinsics.checkNotNullParameter(loginViewModelStore, "loginViewModelStore");
        Intrinsics.checkNotNullParameter(interferenceTracker, "interferenceTracker");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.userProfileModelStore = userProfileModelStore;
        this.loginViewModelStore = loginViewModelStore;
        this.interferenceTracker = interferenceTracker;
        this.sessionManager = sessionManager;
    }

    public final void handleEvent(UserProfileViewEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof UserProfileViewEvent.BackButtonClick) {
            this.userProfileModelStore.intents.onNext(Utils.newBlockWrapper(new MarkerIntent(Marker.StartMarker.INSTANCE)));
        } else if (event instanceof UserProfileViewEvent.SignOut) {
            // The answer (true once the server revoked the session) does not change the outcome.
            Observable.create(new StateObservableSource(1, this.sessionManager)).take(1).subscribe(revoked -> {
                this.loginViewModelStore.intents.onNext(Utils.newBlockWrapper(IdleStateIntent.INSTANCE));
                this.userProfileModelStore.intents.onNext(Utils.newBlockWrapper(new MarkerIntent(Marker.EndMarker.INSTANCE)));
            });
        } else if (event instanceof UserProfileViewEvent.LicenseCheck) {
            this.userProfileModelStore.intents.onNext(Utils.newBlockWrapper(new MarkerIntent(new Marker.IndexedMarker(R.string.eula_url))));
        } else if (event instanceof UserProfileViewEvent.OpenUrl) {
            this.userProfileModelStore.intents.onNext(Utils.newBlockWrapper(new MarkerIntent(new Marker.IndexedMarker(R.string.privacy_policy_url))));
        }
    }

    /**
     * Ignores the current marker and returns the one it was given.
     */
    public static final class MarkerIntent extends Lambda implements Function1 {
        public final Marker marker;

        public MarkerIntent(Marker marker) {
            super(1);
            this.marker = marker;
        }

        @Override
        public final Object invoke(Object state) {
            Intrinsics.checkNotNullParameter((Marker) state, "$this$intent");
            return this.marker;
        }
    }
}
