/*
 * Builds a PassiveDataRelayer from twelve values requested from the scope by class: a roaming
 * pipeline, a network-state replay, the connectivity provider, a dispatcher, two intent-factory
 * types, five data model and store holders, and a FileLogger. Unlike the other definitions in this
 * package, its first we.o_2.f call carries the label "$this$factory" rather than "$this$single".
 */
package app.di2;

import app.diagnostics.FileLogger;
import app.intent2.BatteryDataModelHolder;
import app.intent2.ChannelDataModelHolder;
import app.intent2.ConnectivityIntentFactories;
import app.intent2.DataModelDispatcher;
import app.intent2.DeviceDataModelHolder;
import app.intent2.IntentFactories;
import app.intent2.InterferenceStoreHolder;
import app.intent2.SpectrumDataModelHolder;
import app.model3.PassiveDataRelayer;
import app.spectrum.NetworkStateReplay;
import app.spectrum.RoamingPipeline;
import com.sellenia.analyzer.provider.SidekickConnectivityProvider;

public final class FactoryConnectivityDefinition extends we.p_2 implements ve.p_2 {
    public static final FactoryConnectivityDefinition INSTANCE = new FactoryConnectivityDefinition();

    public FactoryConnectivityDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$factory");
        we.o_2.f(parametersHolder, "it");
        // Lookups run in constructor order, and a failed cast stops construction. The
        // SidekickConnectivityProvider requested here is the type ConnectivityProviderDefinition
        // constructs. DeviceDataModelHolder is the type ModelWrapperDefinition constructs.
        return new PassiveDataRelayer((RoamingPipeline) scope.a(null, we.c0_2.a(RoamingPipeline.class), null), (NetworkStateReplay) scope.a(null, we.c0_2.a(NetworkStateReplay.class), null), (SidekickConnectivityProvider) scope.a(null, we.c0_2.a(SidekickConnectivityProvider.class), null), (DataModelDispatcher) scope.a(null, we.c0_2.a(DataModelDispatcher.class), null), (ChannelDataModelHolder) scope.a(null, we.c0_2.a(ChannelDataModelHolder.class), null), (IntentFactories) scope.a(null, we.c0_2.a(IntentFactories.class), null), (SpectrumDataModelHolder) scope.a(null, we.c0_2.a(SpectrumDataModelHolder.class), null), (ConnectivityIntentFactories) scope.a(null, we.c0_2.a(ConnectivityIntentFactories.class), null), (DeviceDataModelHolder) scope.a(null, we.c0_2.a(DeviceDataModelHolder.class), null), (BatteryDataModelHolder) scope.a(null, we.c0_2.a(BatteryDataModelHolder.class), null), (InterferenceStoreHolder) scope.a(null, we.c0_2.a(InterferenceStoreHolder.class), null), (FileLogger) scope.a(null, we.c0_2.a(FileLogger.class), null));
    }
}
