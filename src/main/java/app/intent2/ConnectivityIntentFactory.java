/*
 * Runs when the sidekick disconnects. It resets every connectivity screen by sending each handler
 * in the bundle its neutral or back event, then replaces the sidekick state with
 * SidekickDisconnected. The handler calls happen while the reducer is applied, before the new
 * state is returned, so building the reducer alone triggers nothing.
 */
package app.intent2;

import app.events.DetailEvent;
import app.state4.SidekickState;
import com.sellenia.analyzer.ap.AccessPointClick;
import com.sellenia.analyzer.ap.AccessPointEvent;
import com.sellenia.analyzer.channel.ChannelEvent;
import com.sellenia.analyzer.channel.ChannelListEvent;
import com.sellenia.analyzer.connectivity.ConnectivityClickEvent;
import com.sellenia.analyzer.spectrum.SpectrumGraphViewEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectivityIntentFactory extends Lambda implements Function1 {
	public final ConnectivityIntentFactories factories;

	public ConnectivityIntentFactory(ConnectivityIntentFactories connectivityIntentFactories) {
		super(1);
		this.factories = connectivityIntentFactories;
	}

	@Override
	public final Object invoke(Object obj) {
		SidekickState $this$intent = (app.state4.SidekickState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		// Send each connectivity screen's intent factory its event before switching to the disconnected state
		factories.accessPointIntentFactory.handleEvent(AccessPointClick.NoneClick.INSTANCE);
		factories.accessPointDetailIntentFactory.handleEvent(AccessPointEvent.NoneEvent.INSTANCE);
		factories.channelListIntentFactory.handleEvent(ChannelListEvent.ChannelListEmpty.instance);
		factories.channelDetailIntentFactory.handleEvent(ChannelEvent.ChannelDetailAction.instance);
		factories.connectivityViewIntentFactory.handle(ConnectivityClickEvent.BackButtonClick.INSTANCE);
		factories.spectrumGraphIntentFactory.onEvent(SpectrumGraphViewEvent.BackButtonClick.INSTANCE);
		factories.interferenceDetailIntentFactory.handleEvent(DetailEvent.BackButtonClick.INSTANCE);
		// The incoming state is ignored, so the result is the same whether the sidekick was idle
		// or connected.
		return SidekickState.SidekickDisconnected.INSTANCE;
	}
}
