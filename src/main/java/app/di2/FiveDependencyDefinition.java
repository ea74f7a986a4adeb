/*
 * Builds an AnalyticsSession from five scope values: a session callback, license storage, the
 * login view model store, a LoginViewModel and a device-info provider.
 */
package app.di2;

import app.analytics.AnalyticsSession;
import app.callbacks.SessionCallback;
import app.device.DeviceInfoProvider;
import app.license.storage.LicenseStorage;
import app.login2.LoginViewModel;
import app.login.LoginViewModelStore;

public final class FiveDependencyDefinition extends we.p_2 implements ve.p_2 {
    public static final FiveDependencyDefinition INSTANCE = new FiveDependencyDefinition();

    public FiveDependencyDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        // LoginViewModel is the type ContextDependencyDefinition constructs from fifteen values.
        // LicenseStorage and DeviceInfoProvider are also requested by TripleDependencyDefinition.
        return new AnalyticsSession((SessionCallback) scope.a(null, we.c0_2.a(SessionCallback.class), null), (LicenseStorage) scope.a(null, we.c0_2.a(LicenseStorage.class), null), (LoginViewModelStore) scope.a(null, we.c0_2.a(LoginViewModelStore.class), null), (LoginViewModel) scope.a(null, we.c0_2.a(LoginViewModel.class), null), (DeviceInfoProvider) scope.a(null, we.c0_2.a(DeviceInfoProvider.class), null));
    }
}
