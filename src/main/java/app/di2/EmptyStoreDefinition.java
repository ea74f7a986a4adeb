/*
 * Produces a fresh SecondStateViewModel with no dependencies. invoke casts and labels its scope
 * and parameter arguments but builds the result without them.
 */
package app.di2;

import app.viewmodel2.SecondStateViewModel;

public final class EmptyStoreDefinition extends we.p_2 implements ve.p_2 {
    public static final EmptyStoreDefinition INSTANCE = new EmptyStoreDefinition();

    public EmptyStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        sg.b_2 single = (sg.b_2) scope;
        qg.a_2 it = (qg.a_2) parameters;
        we.o_2.f(single, "$this$single");
        we.o_2.f(it, "it");
        return new SecondStateViewModel();
    }
}
