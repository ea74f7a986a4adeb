/*
 * Returns a new InitialStateHolder built with no arguments. LargeDependencyDefinition and
 * MultiDependencyDefinition both request an InitialStateHolder from the scope.
 */
package app.di2;

import viewstate.InitialStateHolder;

public final class EmptyFactoryDefinition extends we.p_2 implements ve.p_2 {
    public static final EmptyFactoryDefinition INSTANCE = new EmptyFactoryDefinition();

    public EmptyFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        return new InitialStateHolder();
    }
}
