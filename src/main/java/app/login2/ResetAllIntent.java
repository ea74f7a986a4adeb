/*
 * Resets shared app state in one intent: whatever the current session state, it sends one fixed
 * event to each screen intent handler held by the view model, queues IdleStateIntent on the login
 * store, starts a StateObservableSource over cloudProvider, resets the analytics tracker, clears
 * preferences and returns SignedIn as the new state.
 */
package app.login2;

import com.sellenia.analyzer.ap.AccessPointEvent;
import com.sellenia.analyzer.ap.AccessPointClick;
import com.sellenia.analyzer.channel.ChannelEvent;
import com.sellenia.analyzer.channel.ChannelListEvent;
import com.sellenia.analyzer.connectivity.ConnectivityClickEvent;
import com.sellenia.analyzer.requirementprofile.RequirementProfileAction;

import app.rx.StateObservableSource;

import app.spectrum.SessionManager;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.AnalyticsTracker;

import app.util.Utils;

import app.transform.FunctionTransform;

import app.auth2.SessionState;

public final class ResetAllIntent extends Lambda implements Function1 {
    public final LoginViewModel this$0;

    public ResetAllIntent(LoginViewModel loginViewModel) {
        super(1);
        this.this$0 = loginViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SessionState) obj, "$this$intent");
        this.this$0.accessPointIntents.handleEvent(AccessPointClick.NoneClick.INSTANCE);
        this.this$0.accessPointDetailIntents.handleEvent(AccessPointEvent.NoneEvent.INSTANCE);
        this.this$0.channelListIntents.handleEvent(ChannelListEvent.ChannelListEmpty.instance);
        this.this$0.channelDetailIntents.handleEvent(ChannelEvent.ChannelDetailAction.instance);
        this.this$0.connectivityIntents.handle(ConnectivityClickEvent.BackButtonClick.INSTANCE);
        this.this$0.requirementProfileIntents.onEvent(RequirementProfileAction.ProfileAddRequested.INSTANCE);
        FunctionTransform newBlockWrapper = Utils.newBlockWrapper(IdleStateIntent.INSTANCE);
        // This queues a further intent on the same store, whose result, SigningOut, is separate
        // from the SignedIn returned below.
        this.this$0.loginStore.intents.onNext(newBlockWrapper);
        SessionManager cloudProvider = this.this$0.cloudProvider;
        Observable observable = Observable.create(new StateObservableSource(1, cloudProvider));
        // Subscribed with no consumer, so whatever the source emits is discarded.
        observable.subscribe();
        // Reset the analytics tracker to its initial values
        AnalyticsTracker analytics = this.this$0.analytics;
        // saveEvent runs before any field below is reset, so anything it reads still holds the
        // pre-reset values.
        analytics.saveEvent();
        analytics.currentScreen = 20;
        analytics.session = null;
        analytics.sessionEvent = null;
        analytics.screenStart = null;
        analytics.screenEvents = new ArrayList<>();
        analytics.enabled = false;
        analytics.pendingScreen = 0;
        // Preferences are cleared after the analytics reset, and the intent then yields SignedIn
        // regardless of the incoming state.
        this.this$0.preferences.clear();
        return SessionState.SignedIn.INSTANCE;
    }
}
