/*
 * Builds an AnalyticsTracker from a NetworkApi, a LicenseStorage and a DeviceInfoProvider
 * requested from the scope.
 */
package app.di2;

import app.analytics.AnalyticsTracker;
import app.callbacks.NetworkApi;
import app.device.DeviceInfoProvider;
import app.license.storage.LicenseStorage;

public final class TripleDependencyDefinition extends we.p_2 implements ve.p_2 {
    public static final TripleDependencyDefinition INSTANCE = new TripleDependencyDefinition();

    public TripleDependencyDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        // ContextDependencyDefinition requests an AnalyticsTracker for its LoginViewModel.
        // LicenseStorage and DeviceInfoProvider are also requested by FiveDependencyDefinition.
        return new AnalyticsTracker((NetworkApi) scope.a(null, we.c0_2.a(NetworkApi.class), null), (LicenseStorage) scope.a(null, we.c0_2.a(LicenseStorage.class), null), (DeviceInfoProvider) scope.a(null, we.c0_2.a(DeviceInfoProvider.class), null));
    }
}
