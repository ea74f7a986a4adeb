/*
 * Returns a new OverlayDefault with no arguments. TripleArgDefinition requests an OverlayDefault,
 * along with threshold and time-range defaults, for its SidekickDataModelHolder.
 */
package app.di2;

import settings.defaults.OverlayDefault;

public final class EmptyStoreDefinition2 extends we.p_2 implements ve.p_2 {
    public static final EmptyStoreDefinition2 INSTANCE = new EmptyStoreDefinition2();

    public EmptyStoreDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        return new OverlayDefault();
    }
}
