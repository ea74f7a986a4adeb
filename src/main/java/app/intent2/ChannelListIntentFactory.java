/*
 * A shared reducer that captures nothing and replaces the channel state with ChannelEmitting. That
 * state is built from the values in ChannelDataModelHolder's static channel cache.
 */
package app.intent2;

import app.spectrum.data.ChannelStatistics;
import app.state4.ChannelState;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelListIntentFactory extends Lambda implements Function1 {
	public static final ChannelListIntentFactory INSTANCE = new ChannelListIntentFactory();

	public ChannelListIntentFactory() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		ChannelState $this$intent = (ChannelState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		Map channelCache = ChannelDataModelHolder.channelCache;
		// The values are copied into a new list, so later cache changes don't alter the emitted
		// state. Order follows HashMap iteration, not key order, and an empty cache gives an empty
		// list.
		ArrayList<ChannelStatistics> channels = new ArrayList<>(channelCache.size());
		for (Map.Entry entry : (Set<Map.Entry>) channelCache.entrySet()) {
			ChannelStatistics p2p24WanChannelStats = (ChannelStatistics) entry.getValue();
			channels.add(p2p24WanChannelStats);
		}
		return new ChannelState.ChannelEmitting(channels);
	}
}
