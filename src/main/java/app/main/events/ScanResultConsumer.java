/*
 * Feeds channel statistics from a ChannelEmitting state into the activity, for the channel of the
 * selected network's primary access point measurement. Nothing happens unless selectedNetwork, its
 * primaryApm and that measurement's channel2 are all non-null. With spectrum disabled, the channel
 * data is cleared and the cards resubmitted. With it enabled, the matching statistics entry is
 * stored in channelInfo and the card states are recomputed.
 */
package app.main.events;

import kotlin.jvm.internal.Intrinsics;
import com.sellenia.analyzer.main.MainViewActivity;
import io.reactivex.rxjava3.functions.Consumer;
import app.model.AccessPointMeasurementExt;
import app.model.Radio;
import app.regulatory.model.Channel;
import app.spectrum.data.ChannelStatistics;
import app.state4.ChannelState;
import app.util.Utils;
import viewevents.ViewEventsKt;

import java.util.Iterator;

public final class ScanResultConsumer<T> implements Consumer {
    public final MainViewActivity activity;

    public ScanResultConsumer(MainViewActivity mainViewActivity) {
        this.activity = mainViewActivity;
    }

    @Override
    public final void accept(Object obj) {
        ChannelState.ChannelEmitting channelEmitting = (ChannelState.ChannelEmitting) obj;
        Intrinsics.checkNotNullParameter(channelEmitting, "it");
        MainViewActivity mainViewActivity = this.activity;
        Radio radio = mainViewActivity.selectedNetwork;
        if (radio != null) {
            AccessPointMeasurementExt primaryApm = radio.primaryApm;
            if (primaryApm != null) {
                Channel channel = primaryApm.channel2;
                if (channel != null) {
                    // With spectrum off, the incoming statistics are ignored. Cards are
                    // resubmitted only if the sink exists.
                    if (!mainViewActivity.spectrumEnabled) {
                        mainViewActivity.clearChannelState();
                        StreamCardAdapter streamCardAdapter = mainViewActivity.mainStateSink;
                        if (streamCardAdapter != null) {
                            ViewEventsKt.submitCards(streamCardAdapter, mainViewActivity.getStates());
                        }
                    } else if (channel.number != 0) {
                        // A linear search for the first statistics entry whose channel
                        // Utils.isSameItem matches with the selected channel. If the list runs
                        // out, obj2 ends as null.
                        Iterator<ChannelStatistics> it2 = channelEmitting.channelStatisticsList.iterator();
                        Object obj2;
                        do {
                            if (!it2.hasNext()) {
                                obj2 = null;
                                break;
                            }
                            obj2 = it2.next();
                        } while (!Utils.isSameItem(((ChannelStatistics) obj2).channel, channel));
                        // When nothing matched, null still replaces any earlier channelInfo before
                        // the cards are refreshed.
                        mainViewActivity.channelInfo = (ChannelStatistics) obj2;
                        mainViewActivity.updateCardStates();
                    }
                }
            }
        }
    }
}
