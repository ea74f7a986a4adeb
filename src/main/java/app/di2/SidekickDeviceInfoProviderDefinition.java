/*
 * Wraps the Device requested from the scope in a new SidekickDeviceInfoProvider. A cast failure on
 * that value throws ClassCastException before any provider exists.
 */
package app.di2;

import com.sellenia.analyzer.provider.SidekickDeviceInfoProvider;
import device.Device;

public final class SidekickDeviceInfoProviderDefinition extends we.p_2 implements ve.p_2 {
    public static final SidekickDeviceInfoProviderDefinition INSTANCE = new SidekickDeviceInfoProviderDefinition();

    public SidekickDeviceInfoProviderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        // ConnectivityProviderDefinition requests the same Device type.
        return new SidekickDeviceInfoProvider((Device) scope.a(null, we.c0_2.a(Device.class), null));
    }
}
