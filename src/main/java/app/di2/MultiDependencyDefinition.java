/*
 * Builds an IntentHandler from four scope values: the initial state holder, the login view model
 * store, an InterferenceTracker and a SessionManager.
 */
package app.di2;

import app.intent.IntentHandler;
import app.login.LoginViewModelStore;
import app.spectrum.SessionManager;
import firmware.update.InterferenceTracker;
import viewstate.InitialStateHolder;

public final class MultiDependencyDefinition extends we.p_2 implements ve.p_2 {
    public static final MultiDependencyDefinition INSTANCE = new MultiDependencyDefinition();

    public MultiDependencyDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        // SessionManager is the type QuadDefinition constructs from a network API, a preference
        // store and a status provider. InitialStateHolder is the type EmptyFactoryDefinition
        // constructs with no arguments.
        return new IntentHandler((InitialStateHolder) scope.a(null, we.c0_2.a(InitialStateHolder.class), null), (LoginViewModelStore) scope.a(null, we.c0_2.a(LoginViewModelStore.class), null), (InterferenceTracker) scope.a(null, we.c0_2.a(InterferenceTracker.class), null), (SessionManager) scope.a(null, we.c0_2.a(SessionManager.class), null));
    }
}
