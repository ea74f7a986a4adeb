/*
 * Produces an AccessPointDetailIntentFactory from the PrimaryTypeToken and the DefaultTextStore
 * that the scope returns for those classes, fetched and passed in that order. The parameter
 * argument is cast and labelled but unused.
 */
package app.di2;

import textdefaults.DefaultTextStore;
import app.accesspoint.nav.AccessPointDetailIntentFactory;
import app.token.PrimaryTypeToken;

public final class MapRepositoryDefinition extends we.p_2 implements ve.p_2 {
    public static final MapRepositoryDefinition INSTANCE = new MapRepositoryDefinition();

    public MapRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        sg.b_2 single = (sg.b_2) scope;
        qg.a_2 it = (qg.a_2) parameters;
        we.o_2.f(single, "$this$single");
        we.o_2.f(it, "it");
        return new AccessPointDetailIntentFactory((PrimaryTypeToken) single.a(null, we.c0_2.a(PrimaryTypeToken.class), null), (DefaultTextStore) single.a(null, we.c0_2.a(DefaultTextStore.class), null));
    }
}
