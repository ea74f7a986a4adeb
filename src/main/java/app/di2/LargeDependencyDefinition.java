/*
 * Builds a StoreRegistry from nineteen values requested from the scope. They cover initial state,
 * login and channel view models, splash, AP, login and app state stores, two type tokens, two text
 * defaults, two keyframe adapters, the initial state holder, the item list adapter, and wifi and
 * channel state stores.
 */
package app.di2;

import app.initial.InitialState;
import app.initialstate.ApStateStore;
import app.initialstate.ChannelStateStore;
import app.initialstate.WifiStateStore;
import app.login.LoginViewModelStore;
import app.screens.StoreRegistry;
import app.state6.LoginStore;
import app.store.AppStateStore;
import app.token.PrimaryTypeToken;
import app.token.SecondaryTypeToken;
import app.viewmodel.ChannelViewModel;
import app.viewmodel2.FirstStateViewModel;
import app.viewmodel2.SecondStateViewModel;
import animation.keyframe.StyleKeyframeAdapter;
import animation.keyframe.TextKeyframeAdapter;
import textdefaults.DefaultTextStore;
import textdefaults.DefaultTextStoreB;
import store.SplashStateStore;
import ui.adapter.ItemListAdapter;
import viewstate.InitialStateHolder;

public final class LargeDependencyDefinition extends we.p_2 implements ve.p_2 {
    public static final LargeDependencyDefinition INSTANCE = new LargeDependencyDefinition();

    public LargeDependencyDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        // The order follows the StoreRegistry constructor: Secondary token before Primary,
        // DefaultTextStoreB before DefaultTextStore, SecondStateViewModel before
        // FirstStateViewModel. Since each cast names a distinct type, a reordered constructor
        // fails to compile here. InitialStateHolder and ItemListAdapter are the types
        // EmptyFactoryDefinition and EmptyDefinition create with no arguments.
        return new StoreRegistry((InitialState) scope.a(null, we.c0_2.a(InitialState.class), null), (LoginViewModelStore) scope.a(null, we.c0_2.a(LoginViewModelStore.class), null), (ChannelViewModel) scope.a(null, we.c0_2.a(ChannelViewModel.class), null), (SplashStateStore) scope.a(null, we.c0_2.a(SplashStateStore.class), null), (SecondaryTypeToken) scope.a(null, we.c0_2.a(SecondaryTypeToken.class), null), (PrimaryTypeToken) scope.a(null, we.c0_2.a(PrimaryTypeToken.class), null), (DefaultTextStoreB) scope.a(null, we.c0_2.a(DefaultTextStoreB.class), null), (DefaultTextStore) scope.a(null, we.c0_2.a(DefaultTextStore.class), null), (ApStateStore) scope.a(null, we.c0_2.a(ApStateStore.class), null), (LoginStore) scope.a(null, we.c0_2.a(LoginStore.class), null), (SecondStateViewModel) scope.a(null, we.c0_2.a(SecondStateViewModel.class), null), (FirstStateViewModel) scope.a(null, we.c0_2.a(FirstStateViewModel.class), null), (StyleKeyframeAdapter) scope.a(null, we.c0_2.a(StyleKeyframeAdapter.class), null), (TextKeyframeAdapter) scope.a(null, we.c0_2.a(TextKeyframeAdapter.class), null), (InitialStateHolder) scope.a(null, we.c0_2.a(InitialStateHolder.class), null), (ItemListAdapter) scope.a(null, we.c0_2.a(ItemListAdapter.class), null), (WifiStateStore) scope.a(null, we.c0_2.a(WifiStateStore.class), null), (ChannelStateStore) scope.a(null, we.c0_2.a(ChannelStateStore.class), null), (AppStateStore) scope.a(null, we.c0_2.a(AppStateStore.class), null));
    }
}
