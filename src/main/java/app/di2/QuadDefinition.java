/*
 * Builds a SessionManager from a NetworkApi, a PreferenceStore and a StatusProvider requested from
 * the scope, in that constructor order.
 */
package app.di2;

import app.callbacks.NetworkApi;
import app.callbacks.PreferenceStore;
import app.callbacks.StatusProvider;
import app.spectrum.SessionManager;

public final class QuadDefinition extends we.p_2 implements ve.p_2 {
    public static final QuadDefinition INSTANCE = new QuadDefinition();

    public QuadDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        // NetworkApi also feeds TripleDependencyDefinition. ContextDependencyDefinition and
        // MultiDependencyDefinition both request the SessionManager built here.
        return new SessionManager((NetworkApi) scope.a(null, we.c0_2.a(NetworkApi.class), null), (PreferenceStore) scope.a(null, we.c0_2.a(PreferenceStore.class), null), (StatusProvider) scope.a(null, we.c0_2.a(StatusProvider.class), null));
    }
}
