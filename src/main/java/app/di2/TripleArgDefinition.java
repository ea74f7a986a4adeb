/*
 * Builds a SidekickDataModelHolder from threshold, time-range and overlay defaults requested from
 * the scope.
 */
package app.di2;

import app.intent2.SidekickDataModelHolder;
import settings.defaults.OverlayDefault;
import settings.defaults.ThresholdDefault;
import settings.defaults.TimeRangeDefault;

public final class TripleArgDefinition extends we.p_2 implements ve.p_2 {
    public static final TripleArgDefinition INSTANCE = new TripleArgDefinition();

    public TripleArgDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        // Parameter order is threshold, time range, then overlay. OverlayDefault is the type
        // EmptyStoreDefinition2 creates. ConnectivityProviderDefinition requests a
        // SidekickDataModelHolder.
        return new SidekickDataModelHolder((ThresholdDefault) scope.a(null, we.c0_2.a(ThresholdDefault.class), null), (TimeRangeDefault) scope.a(null, we.c0_2.a(TimeRangeDefault.class), null), (OverlayDefault) scope.a(null, we.c0_2.a(OverlayDefault.class), null));
    }
}
