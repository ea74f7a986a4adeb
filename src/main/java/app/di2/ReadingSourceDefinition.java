/*
 * Produces a ChannelDataModelHolder around the BandDefault that the scope returns for that class.
 * The parameter argument is cast and labelled but does not feed into the result.
 */
package app.di2;

import app.intent2.ChannelDataModelHolder;
import settings.defaults.BandDefault;

public final class ReadingSourceDefinition extends we.p_2 implements ve.p_2 {
    public static final ReadingSourceDefinition INSTANCE = new ReadingSourceDefinition();

    public ReadingSourceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        sg.b_2 single = (sg.b_2) scope;
        qg.a_2 it = (qg.a_2) parameters;
        we.o_2.f(single, "$this$single");
        we.o_2.f(it, "it");
        return new ChannelDataModelHolder((BandDefault) single.a(null, we.c0_2.a(BandDefault.class), null));
    }
}
