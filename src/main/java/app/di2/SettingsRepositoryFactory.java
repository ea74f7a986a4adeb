/*
 * Builds IntentFactories from a GraphModeDefault, the access-point and channel handlers and intent
 * factories, a ConnectivityEventDispatcher, SpectrumGraphIntents and a FileLogger, all fetched
 * from the receiving Scope in argument order. The IntentFactories returned is the type
 * StoreCoordinatorFactory requests for NetworkStateReplay.
 */
package app.di2;

import app.accesspoint.nav.AccessPointEventHandler;
import app.accesspoint.nav.AccessPointDetailIntentFactory;
import app.channel.detail.ChannelEventHandler;
import app.channel.detail.ChannelDetailIntentFactory;
import app.connectivity.intent.ConnectivityEventDispatcher;
import app.diagnostics.FileLogger;
import app.graph.SpectrumGraphIntents;
import app.intent2.IntentFactories;
import settings.defaults.GraphModeDefault;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

public final class SettingsRepositoryFactory extends Lambda implements Function2 {
    public static final SettingsRepositoryFactory INSTANCE = new SettingsRepositoryFactory();

    public SettingsRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // The receiver is cast first, so a wrong type throws before the eight lookups run.
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The ChannelDetailIntentFactory here is the app.channel.detail class named in the import,
        // not the app.interference one that MeasurementRepositoryFactory also passes;
        // GraphModeDefault is the type EmptyModelFactory constructs.
        return new IntentFactories((GraphModeDefault) scope.a(null, Reflection.getOrCreateKotlinClass(GraphModeDefault.class), null), (AccessPointEventHandler) scope.a(null, Reflection.getOrCreateKotlinClass(AccessPointEventHandler.class), null), (AccessPointDetailIntentFactory) scope.a(null, Reflection.getOrCreateKotlinClass(AccessPointDetailIntentFactory.class), null), (ChannelEventHandler) scope.a(null, Reflection.getOrCreateKotlinClass(ChannelEventHandler.class), null), (ChannelDetailIntentFactory) scope.a(null, Reflection.getOrCreateKotlinClass(ChannelDetailIntentFactory.class), null), (ConnectivityEventDispatcher) scope.a(null, Reflection.getOrCreateKotlinClass(ConnectivityEventDispatcher.class), null), (SpectrumGraphIntents) scope.a(null, Reflection.getOrCreateKotlinClass(SpectrumGraphIntents.class), null), (FileLogger) scope.a(null, Reflection.getOrCreateKotlinClass(FileLogger.class), null));
    }
}
