/*
 * Produces a fresh SortOrderDefault with no dependencies. The scope and parameter arguments are
 * cast and passed through we.o_2.f but are not otherwise used.
 */
package app.di2;

import settings.defaults.SortOrderDefault;

public final class ConfigStoreDefinition extends we.p_2 implements ve.p_2 {
    public static final ConfigStoreDefinition INSTANCE = new ConfigStoreDefinition();

    public ConfigStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        sg.b_2 single = (sg.b_2) scope;
        qg.a_2 it = (qg.a_2) parameters;
        we.o_2.f(single, "$this$single");
        we.o_2.f(it, "it");
        return new SortOrderDefault();
    }
}
