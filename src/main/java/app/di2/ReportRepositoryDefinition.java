/*
 * Produces an AccessPointEventHandler from the two state tokens the scope returns. The
 * SecondaryTypeToken comes first and the PrimaryTypeToken second, matching the constructor's
 * argument order. The parameter argument is cast and labelled but unused.
 */
package app.di2;

import app.accesspoint.nav.AccessPointEventHandler;
import app.token.PrimaryTypeToken;
import app.token.SecondaryTypeToken;

public final class ReportRepositoryDefinition extends we.p_2 implements ve.p_2 {
    public static final ReportRepositoryDefinition INSTANCE = new ReportRepositoryDefinition();

    public ReportRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        sg.b_2 single = (sg.b_2) scope;
        qg.a_2 it = (qg.a_2) parameters;
        we.o_2.f(single, "$this$single");
        we.o_2.f(it, "it");
        return new AccessPointEventHandler((SecondaryTypeToken) single.a(null, we.c0_2.a(SecondaryTypeToken.class), null), (PrimaryTypeToken) single.a(null, we.c0_2.a(PrimaryTypeToken.class), null));
    }
}
