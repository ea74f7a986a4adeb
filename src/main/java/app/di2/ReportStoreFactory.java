/*
 * Returns a new MapLayerDefault on each call; nothing is fetched from the receiving Scope.
 */
package app.di2;

import settings.defaults.MapLayerDefault;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportStoreFactory extends Lambda implements Function2 {
    public static final ReportStoreFactory INSTANCE = new ReportStoreFactory();

    public ReportStoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // MapLayerDefault opens the argument list of ConnectivityIntentFactories in
        // MeasurementRepositoryFactory and is the third argument to ModelStateAggregator in
        // SessionStateFactory.
        return new MapLayerDefault();
    }
}
