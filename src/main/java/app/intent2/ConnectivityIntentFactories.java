/*
 * An immutable bundle handed to ConnectivityIntentFactory, which calls each held handler when the
 * sidekick disconnects. It holds one store and seven handlers. Each null check reports the field
 * name, not the parameter name, so an error naming accessPointIntentFactory refers to the
 * AccessPointEventHandler argument.
 */
package app.intent2;

import app.accesspoint.nav.AccessPointDetailIntentFactory;
import app.accesspoint.nav.AccessPointEventHandler;
import app.channel.detail.ChannelDetailIntentFactory;
import app.channel.detail.ChannelEventHandler;
import app.connectivity.intent.ConnectivityEventDispatcher;
import app.graph.SpectrumGraphIntents;
import kotlin.jvm.internal.Intrinsics;
import settings.defaults.MapLayerDefault;

/**
 * Bundles the sidekick connectivity data model store and the connectivity intent factories.
 */
public final class ConnectivityIntentFactories {
	/**
	 * Not read by ConnectivityIntentFactory, which uses only the handler fields.
	 */
	public final MapLayerDefault sidekickConnectivityDataModelStore;

	/**
	 * Receives AccessPointClick.NoneClick on disconnect.
	 */
	public final AccessPointEventHandler accessPointIntentFactory;
	/**
	 * Receives AccessPointEvent.NoneEvent on disconnect.
	 */
	public final AccessPointDetailIntentFactory accessPointDetailIntentFactory;
	/**
	 * Receives ChannelListEmpty on disconnect.
	 */
	public final ChannelEventHandler channelListIntentFactory;
	/**
	 * Receives ChannelDetailAction on disconnect.
	 */
	public final ChannelDetailIntentFactory channelDetailIntentFactory;
	/**
	 * Receives the connectivity back button click through handle on disconnect.
	 */
	public final ConnectivityEventDispatcher connectivityViewIntentFactory;
	/**
	 * Receives the spectrum graph back button click through onEvent on disconnect.
	 */
	public final SpectrumGraphIntents spectrumGraphIntentFactory;
	/**
	 * Fully qualified because its simple name clashes with the imported
	 * ChannelDetailIntentFactory; it receives the DetailEvent back button click.
	 */
	public final app.interference.ChannelDetailIntentFactory interferenceDetailIntentFactory;

	public ConnectivityIntentFactories(MapLayerDefault sidekickConnectivityDataModelStore, AccessPointEventHandler accessPointEventHandler,
									   AccessPointDetailIntentFactory detailIntentFactory, ChannelEventHandler channelEventHandler,
									   ChannelDetailIntentFactory channelDetailIntentFactory, ConnectivityEventDispatcher dispatcher,
									   SpectrumGraphIntents graphIntentFactories, app.interference.ChannelDetailIntentFactory interferenceDetailIntentFactory) {
		Intrinsics.checkNotNullParameter(sidekickConnectivityDataModelStore, "sidekickConnectivityDataModelStore");
		Intrinsics.checkNotNullParameter(accessPointEventHandler, "accessPointIntentFactory");
		Intrinsics.checkNotNullParameter(detailIntentFactory, "accessPointDetailIntentFactory");
		Intrinsics.checkNotNullParameter(channelEventHandler, "channelListIntentFactory");
		Intrinsics.checkNotNullParameter(channelDetailIntentFactory, "channelDetailIntentFactory");
		Intrinsics.checkNotNullParameter(dispatcher, "connectivityViewIntentFactory");
		Intrinsics.checkNotNullParameter(graphIntentFactories, "spectrumGraphIntentFactory");
		Intrinsics.checkNotNullParameter(interferenceDetailIntentFactory, "interferenceDetailIntentFactory");
		this.sidekickConnectivityDataModelStore = sidekickConnectivityDataModelStore;
		this.accessPointIntentFactory = accessPointEventHandler;
		this.accessPointDetailIntentFactory = detailIntentFactory;
		this.channelListIntentFactory = channelEventHandler;
		this.channelDetailIntentFactory = channelDetailIntentFactory;
		this.connectivityViewIntentFactory = dispatcher;
		this.spectrumGraphIntentFactory = graphIntentFactories;
		this.interferenceDetailIntentFactory = interferenceDetailIntentFactory;
	}
}
