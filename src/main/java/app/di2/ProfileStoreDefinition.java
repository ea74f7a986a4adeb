/*
 * Produces a fresh PrimaryTypeToken, which starts holding AccessPointDetailState.Loading. The
 * scope and parameter arguments are cast and passed through we.o_2.f but are not otherwise used.
 */
package app.di2;

import app.token.PrimaryTypeToken;

public final class ProfileStoreDefinition extends we.p_2 implements ve.p_2 {
    public static final ProfileStoreDefinition INSTANCE = new ProfileStoreDefinition();

    public ProfileStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        sg.b_2 single = (sg.b_2) scope;
        qg.a_2 it = (qg.a_2) parameters;
        we.o_2.f(single, "$this$single");
        we.o_2.f(it, "it");
        return new PrimaryTypeToken();
    }
}
