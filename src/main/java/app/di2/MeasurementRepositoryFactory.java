/*
 * Builds ConnectivityIntentFactories from eight dependencies fetched from the receiving Scope: a
 * MapLayerDefault, the access-point and channel handlers and factories, a
 * ConnectivityEventDispatcher, SpectrumGraphIntents and a second ChannelDetailIntentFactory from
 * app.interference. The lookups run in argument order. MapLayerDefault is the type
 * ReportStoreFactory constructs, and the object returned is the one ConnectivityMonitorFactory
 * requests for MainViewModel.
 */
package app.di2;

import app.intent2.ConnectivityIntentFactories;
import app.accesspoint.nav.AccessPointEventHandler;
import app.accesspoint.nav.AccessPointDetailIntentFactory;
import app.channel.detail.ChannelEventHandler;
import app.channel.detail.ChannelDetailIntentFactory;
import app.connectivity.intent.ConnectivityEventDispatcher;
import app.graph.SpectrumGraphIntents;
import settings.defaults.MapLayerDefault;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

public final class MeasurementRepositoryFactory extends Lambda implements Function2 {
    public static final MeasurementRepositoryFactory INSTANCE = new MeasurementRepositoryFactory();

    public MeasurementRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // Casting before the checks means a receiver of the wrong type throws ClassCastException
        // rather than reaching the check.
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The six middle arguments match those of IntentFactories in SettingsRepositoryFactory and
        // come in the same order. This list opens with MapLayerDefault instead of GraphModeDefault
        // and ends with the interference ChannelDetailIntentFactory instead of FileLogger. Edit each list
        // separately.
        return new ConnectivityIntentFactories((MapLayerDefault) scope.a(null, Reflection.getOrCreateKotlinClass(MapLayerDefault.class), null), (AccessPointEventHandler) scope.a(null, Reflection.getOrCreateKotlinClass(AccessPointEventHandler.class), null), (AccessPointDetailIntentFactory) scope.a(null, Reflection.getOrCreateKotlinClass(AccessPointDetailIntentFactory.class), null), (ChannelEventHandler) scope.a(null, Reflection.getOrCreateKotlinClass(ChannelEventHandler.class), null), (ChannelDetailIntentFactory) scope.a(null, Reflection.getOrCreateKotlinClass(ChannelDetailIntentFactory.class), null), (ConnectivityEventDispatcher) scope.a(null, Reflection.getOrCreateKotlinClass(ConnectivityEventDispatcher.class), null), (SpectrumGraphIntents) scope.a(null, Reflection.getOrCreateKotlinClass(SpectrumGraphIntents.class), null), (app.interference.ChannelDetailIntentFactory) scope.a(null, Reflection.getOrCreateKotlinClass(app.interference.ChannelDetailIntentFactory.class), null));
    }
}
