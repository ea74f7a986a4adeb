/*
 * Returns a new ItemListAdapter built with no arguments on each call. LargeDependencyDefinition
 * requests an ItemListAdapter among its nineteen values.
 */
package app.di2;

import ui.adapter.ItemListAdapter;

public final class EmptyDefinition extends we.p_2 implements ve.p_2 {
    public static final EmptyDefinition INSTANCE = new EmptyDefinition();

    public EmptyDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        return new ItemListAdapter();
    }
}
