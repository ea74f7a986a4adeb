/*
 * Holds the BandDefault store for channel data. It also owns a static, process-wide map from
 * integer keys to channel statistics, which ChannelListIntentFactory reads.
 */
package app.intent2;

import app.spectrum.data.ChannelStatistics;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import settings.defaults.BandDefault;

public final class ChannelDataModelHolder {
	public static HashMap<Integer, ChannelStatistics> channelCache = new HashMap<>();
	public final BandDefault channelDataModelStore;

	public ChannelDataModelHolder(BandDefault channelDataModelStore) {
		Intrinsics.checkNotNullParameter(channelDataModelStore, "channelDataModelStore");
		this.channelDataModelStore = channelDataModelStore;
	}
}
