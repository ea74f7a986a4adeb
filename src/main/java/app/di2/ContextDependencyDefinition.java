/*
 * Supplies a LoginViewModel built from fifteen values. Each value comes from scope.a called with
 * the class of the matching constructor parameter, then cast to that type. The definition holds no
 * fields of its own, and invoke does nothing but gather arguments and call the constructor.
 */
package app.di2;

import android.content.Context;
import app.accesspoint.nav.AccessPointDetailIntentFactory;
import app.accesspoint.nav.AccessPointEventHandler;
import app.analytics.AnalyticsTracker;
import app.callbacks.PreferenceStore;
import app.callbacks.StatusProvider;
import app.channel.detail.ChannelDetailIntentFactory;
import app.channel.detail.ChannelEventHandler;
import app.connectivity.intent.ConnectivityEventDispatcher;
import app.graph.SpectrumGraphIntents;
import app.login2.LoginViewModel;
import app.login.LoginViewModelStore;
import app.spectrum.SessionManager;
import app.state3.RequirementProfilePresenter;
import app.viewmodel.ChannelViewModel;
import store.SplashStateStore;

public final class ContextDependencyDefinition extends we.p_2 implements ve.p_2 {
    /**
     * One shared instance serves every call, because invoke reads everything it needs from its two
     * arguments and keeps nothing between calls.
     */
    public static final ContextDependencyDefinition INSTANCE = new ContextDependencyDefinition();

    public ContextDependencyDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        // The fifteen lookups run left to right in parameter order, so an exception in one stops
        // the later ones and no LoginViewModel is created. Adding a constructor parameter needs an
        // import and a lookup placed at the same position here. Because every cast names a
        // distinct type, a reordered constructor shows up as a compile error rather than a silent
        // swap.
        return new LoginViewModel((Context) scope.a(null, we.c0_2.a(Context.class), null), (LoginViewModelStore) scope.a(null, we.c0_2.a(LoginViewModelStore.class), null), (SplashStateStore) scope.a(null, we.c0_2.a(SplashStateStore.class), null), (ChannelViewModel) scope.a(null, we.c0_2.a(ChannelViewModel.class), null), (SessionManager) scope.a(null, we.c0_2.a(SessionManager.class), null), (AccessPointEventHandler) scope.a(null, we.c0_2.a(AccessPointEventHandler.class), null), (AnalyticsTracker) scope.a(null, we.c0_2.a(AnalyticsTracker.class), null), (PreferenceStore) scope.a(null, we.c0_2.a(PreferenceStore.class), null), (AccessPointDetailIntentFactory) scope.a(null, we.c0_2.a(AccessPointDetailIntentFactory.class), null), (ChannelEventHandler) scope.a(null, we.c0_2.a(ChannelEventHandler.class), null), (ChannelDetailIntentFactory) scope.a(null, we.c0_2.a(ChannelDetailIntentFactory.class), null), (ConnectivityEventDispatcher) scope.a(null, we.c0_2.a(ConnectivityEventDispatcher.class), null), (SpectrumGraphIntents) scope.a(null, we.c0_2.a(SpectrumGraphIntents.class), null), (RequirementProfilePresenter) scope.a(null, we.c0_2.a(RequirementProfilePresenter.class), null), (StatusProvider) scope.a(null, we.c0_2.a(StatusProvider.class), null));
    }
}
