/*
 * Builds a NetworkStateReplay from a ReplayConfigLoader, a ReplayHolder, IntentFactories, a
 * WifiConnectionReader and a FileLogger fetched from the receiving Scope, in that order.
 */
package app.di2;

import app.intent2.IntentFactories;
import app.replay.ReplayConfigLoader;
import app.replay.WifiConnectionReader;
import app.diagnostics.FileLogger;
import app.spectrum.NetworkStateReplay;
import app.spectrum.ReplayHolder;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

public final class StoreCoordinatorFactory extends Lambda implements Function2 {
    public static final StoreCoordinatorFactory INSTANCE = new StoreCoordinatorFactory();

    public StoreCoordinatorFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // A wrong receiver type fails here, before any lookup.
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // IntentFactories and WifiConnectionReader are the types SettingsRepositoryFactory and
        // ContextServiceFactory construct, and both of those also ask for a FileLogger; the
        // NetworkStateReplay returned is in turn one of MainViewModel's arguments in
        // ConnectivityMonitorFactory.
        return new NetworkStateReplay((ReplayConfigLoader) scope.a(null, Reflection.getOrCreateKotlinClass(ReplayConfigLoader.class), null), (ReplayHolder) scope.a(null, Reflection.getOrCreateKotlinClass(ReplayHolder.class), null), (IntentFactories) scope.a(null, Reflection.getOrCreateKotlinClass(IntentFactories.class), null), (WifiConnectionReader) scope.a(null, Reflection.getOrCreateKotlinClass(WifiConnectionReader.class), null), (FileLogger) scope.a(null, Reflection.getOrCreateKotlinClass(FileLogger.class), null));
    }
}
