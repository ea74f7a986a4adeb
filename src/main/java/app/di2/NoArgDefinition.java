/*
 * Returns a new ChannelWidthDefault with no arguments. PairDependencyDefinition requests a
 * ChannelWidthDefault from the scope for its ConfigNotificationManager.
 */
package app.di2;

import settings.defaults.ChannelWidthDefault;

public final class NoArgDefinition extends we.p_2 implements ve.p_2 {
    public static final NoArgDefinition INSTANCE = new NoArgDefinition();

    public NoArgDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        return new ChannelWidthDefault();
    }
}
