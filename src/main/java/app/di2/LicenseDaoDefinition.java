/*
 * Produces a RequirementsDataModelHolder around the LabelDefault that the scope returns for that
 * class. The parameter argument is cast and labelled but does not feed into the result.
 */
package app.di2;

import app.intent2.RequirementsDataModelHolder;
import settings.defaults.LabelDefault;

public final class LicenseDaoDefinition extends we.p_2 implements ve.p_2 {
    public static final LicenseDaoDefinition INSTANCE = new LicenseDaoDefinition();

    public LicenseDaoDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        sg.b_2 single = (sg.b_2) scope;
        qg.a_2 it = (qg.a_2) parameters;
        we.o_2.f(single, "$this$single");
        we.o_2.f(it, "it");
        return new RequirementsDataModelHolder((LabelDefault) single.a(null, we.c0_2.a(LabelDefault.class), null));
    }
}
