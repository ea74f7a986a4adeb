/*
 * Returns a new DeviceInfo on each call. Nothing is requested from the scope, and the two
 * arguments are used only in the two calls to we.o_2.f.
 */
package app.di2;

import app.device.DeviceInfo;

public final class DefaultRepositoryDefinition extends we.p_2 implements ve.p_2 {
    public static final DefaultRepositoryDefinition INSTANCE = new DefaultRepositoryDefinition();

    public DefaultRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        return new DeviceInfo();
    }
}
