/*
 * Builds a DeviceDataModelHolder around the PhyModeDefault requested from the scope;
 * DefaultStoreDefinition constructs that type with no arguments. FactoryConnectivityDefinition
 * requests a DeviceDataModelHolder.
 */
package app.di2;

import app.intent2.DeviceDataModelHolder;
import settings.defaults.PhyModeDefault;

public final class ModelWrapperDefinition extends we.p_2 implements ve.p_2 {
    public static final ModelWrapperDefinition INSTANCE = new ModelWrapperDefinition();

    public ModelWrapperDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        return new DeviceDataModelHolder((PhyModeDefault) scope.a(null, we.c0_2.a(PhyModeDefault.class), null));
    }
}
