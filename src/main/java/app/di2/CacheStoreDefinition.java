/*
 * Produces a fresh FirstStateViewModel. invoke casts and labels its scope and parameter arguments,
 * but neither is used to build the result, which takes no dependencies.
 */
package app.di2;

import app.viewmodel2.FirstStateViewModel;

public final class CacheStoreDefinition extends we.p_2 implements ve.p_2 {
    public static final CacheStoreDefinition INSTANCE = new CacheStoreDefinition();

    public CacheStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        sg.b_2 single = (sg.b_2) scope;
        qg.a_2 it = (qg.a_2) parameters;
        we.o_2.f(single, "$this$single");
        we.o_2.f(it, "it");
        return new FirstStateViewModel();
    }
}
