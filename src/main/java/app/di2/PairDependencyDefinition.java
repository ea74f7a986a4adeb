/*
 * Builds a ConfigNotificationManager from a ChannelWidthDefault and a RoamingPipeline, both
 * requested from the scope by class.
 */
package app.di2;

import app.intent2.ConfigNotificationManager;
import app.spectrum.RoamingPipeline;
import settings.defaults.ChannelWidthDefault;

public final class PairDependencyDefinition extends we.p_2 implements ve.p_2 {
    public static final PairDependencyDefinition INSTANCE = new PairDependencyDefinition();

    public PairDependencyDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        // The width default is the type NoArgDefinition creates. RoamingPipeline is also requested
        // by FactoryConnectivityDefinition.
        return new ConfigNotificationManager((ChannelWidthDefault) scope.a(null, we.c0_2.a(ChannelWidthDefault.class), null), (RoamingPipeline) scope.a(null, we.c0_2.a(RoamingPipeline.class), null));
    }
}
