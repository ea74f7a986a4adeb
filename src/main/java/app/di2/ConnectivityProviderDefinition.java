/*
 * Creates a SidekickConnectivityProvider from four values. Each value is obtained by calling
 * scope.a with the class of the matching constructor parameter and casting the result.
 */
package app.di2;

import android.content.Context;
import app.intent2.ConnectivityIntentFactories;
import app.intent2.SidekickDataModelHolder;
import com.sellenia.analyzer.provider.SidekickConnectivityProvider;
import device.Device;

public final class ConnectivityProviderDefinition extends we.p_2 implements ve.p_2 {
    public static final ConnectivityProviderDefinition INSTANCE = new ConnectivityProviderDefinition();

    public ConnectivityProviderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        // Arguments are fetched left to right in constructor order: intent factories, data model
        // holder, device, then context. A value of another type throws ClassCastException before
        // the provider is built.
        return new SidekickConnectivityProvider((ConnectivityIntentFactories) scope.a(null, we.c0_2.a(ConnectivityIntentFactories.class), null), (SidekickDataModelHolder) scope.a(null, we.c0_2.a(SidekickDataModelHolder.class), null), (Device) scope.a(null, we.c0_2.a(Device.class), null), (Context) scope.a(null, we.c0_2.a(Context.class), null));
    }
}
