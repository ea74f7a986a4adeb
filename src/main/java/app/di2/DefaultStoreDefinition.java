/*
 * Returns a new PhyModeDefault, which has no constructor arguments, so nothing is requested from
 * the scope. ModelWrapperDefinition asks the scope for this same type.
 */
package app.di2;

import settings.defaults.PhyModeDefault;

public final class DefaultStoreDefinition extends we.p_2 implements ve.p_2 {
    public static final DefaultStoreDefinition INSTANCE = new DefaultStoreDefinition();

    public DefaultStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        return new PhyModeDefault();
    }
}
