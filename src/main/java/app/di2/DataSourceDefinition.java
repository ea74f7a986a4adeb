/*
 * Produces a SpectrumDataModelHolder around the ExportFormatDefault that the scope returns for
 * that class. The parameter argument is cast and labelled but plays no part in the result.
 */
package app.di2;

import app.intent2.SpectrumDataModelHolder;
import settings.defaults.ExportFormatDefault;

public final class DataSourceDefinition extends we.p_2 implements ve.p_2 {
    public static final DataSourceDefinition INSTANCE = new DataSourceDefinition();

    public DataSourceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        sg.b_2 single = (sg.b_2) scope;
        qg.a_2 it = (qg.a_2) parameters;
        we.o_2.f(single, "$this$single");
        we.o_2.f(it, "it");
        return new SpectrumDataModelHolder((ExportFormatDefault) single.a(null, we.c0_2.a(ExportFormatDefault.class), null));
    }
}
