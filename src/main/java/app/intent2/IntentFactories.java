package app.intent2;

import app.accesspoint.nav.AccessPointDetailIntentFactory;
import app.accesspoint.nav.AccessPointEventHandler;
import app.channel.detail.ChannelDetailIntentFactory;
import app.channel.detail.ChannelEventHandler;
import app.connectivity.intent.ConnectivityEventDispatcher;
import app.diagnostics.FileLogger;
import app.graph.SpectrumGraphIntents;
import kotlin.jvm.internal.Intrinsics;
import settings.defaults.GraphModeDefault;

/**
 * Bundles the event handlers and stores that view intents work with; ViewIntentDispatcher reaches
 * four of these handlers through one instance. The constructor rejects any null argument through
 * Kotlin parameter checks before assigning, so a built instance never has a null field, and every
 * field is final and set once.
 */
public final class IntentFactories {
    public final GraphModeDefault networkStore;
    public final AccessPointEventHandler accessPointFactory;
    public final ChannelEventHandler channelListFactory;
    public final ChannelDetailIntentFactory channelDetailFactory;
    /**
     * This dispatcher is reached through handle, while the other three handlers take handleEvent.
     */
    public final ConnectivityEventDispatcher connectivityFactory;
    public final FileLogger appLogger;

    public IntentFactories(GraphModeDefault networkDataModelStore, AccessPointEventHandler accessPointIntentFactory,
            AccessPointDetailIntentFactory accessPointDetailIntentFactory, ChannelEventHandler channelListIntentFactory,
            ChannelDetailIntentFactory channelDetailIntentFactory, ConnectivityEventDispatcher connectivityViewIntentFactory,
            SpectrumGraphIntents spectrumGraphIntents, FileLogger appLogger) {

        // Parameters are checked in declaration order, so the exception names the earliest null
        // argument. The spectrumGraphIntents argument is reported under the label
        // spectrumGraphIntentFactory.
        Intrinsics.checkNotNullParameter(networkDataModelStore, "networkDataModelStore");
        Intrinsics.checkNotNullParameter(accessPointIntentFactory, "accessPointIntentFactory");
        Intrinsics.checkNotNullParameter(accessPointDetailIntentFactory, "accessPointDetailIntentFactory");
        Intrinsics.checkNotNullParameter(channelListIntentFactory, "channelListIntentFactory");
        Intrinsics.checkNotNullParameter(channelDetailIntentFactory, "channelDetailIntentFactory");
        Intrinsics.checkNotNullParameter(connectivityViewIntentFactory, "connectivityViewIntentFactory");
        Intrinsics.checkNotNullParameter(spectrumGraphIntents, "spectrumGraphIntentFactory");
        Intrinsics.checkNotNullParameter(appLogger, "appLogger");

        this.networkStore = networkDataModelStore;
        this.accessPointFactory = accessPointIntentFactory;
        this.channelListFactory = channelListIntentFactory;
        this.channelDetailFactory = channelDetailIntentFactory;
        this.connectivityFactory = connectivityViewIntentFactory;
        this.appLogger = appLogger;
    }
}
