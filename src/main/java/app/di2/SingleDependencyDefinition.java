/*
 * Builds a UserProfileDataModelHolder around a ChannelDefault requested from the scope.
 * ChannelDefault is the type EmptyHolderDefinition creates with no arguments.
 */
package app.di2;

import app.intent2.UserProfileDataModelHolder;
import settings.defaults.ChannelDefault;

public final class SingleDependencyDefinition extends we.p_2 implements ve.p_2 {
    public static final SingleDependencyDefinition INSTANCE = new SingleDependencyDefinition();

    public SingleDependencyDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        return new UserProfileDataModelHolder((ChannelDefault) scope.a(null, we.c0_2.a(ChannelDefault.class), null));
    }
}
