/*
 * Produces a GradingManagerDataModelHolder around the SortOrderDefault that the scope returns for
 * that class. The parameter argument is cast and labelled but does not feed into the result.
 */
package app.di2;

import app.intent2.GradingManagerDataModelHolder;
import settings.defaults.SortOrderDefault;

public final class ExportRepositoryDefinition extends we.p_2 implements ve.p_2 {
    public static final ExportRepositoryDefinition INSTANCE = new ExportRepositoryDefinition();

    public ExportRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        sg.b_2 single = (sg.b_2) scope;
        qg.a_2 it = (qg.a_2) parameters;
        we.o_2.f(single, "$this$single");
        we.o_2.f(it, "it");
        return new GradingManagerDataModelHolder((SortOrderDefault) single.a(null, we.c0_2.a(SortOrderDefault.class), null));
    }
}
