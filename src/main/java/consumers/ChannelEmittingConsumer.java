/*
 * Receives each ChannelEmitting state and shows the statistics entry that matches the channel the
 * activity has selected, storing it as the UI state and redrawing the views. The selection is read
 * from the activity on every call, so it must be set before any entry can be shown.
 */
package consumers;

import app.regulatory.model.Channel;
import app.spectrum.data.ChannelStatistics;
import app.state4.ChannelState;

import com.sellenia.analyzer.channel.ChannelDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

/**
 * Shows the statistics of the selected channel (same number and band); nothing changes while no
 * channel is selected or the channel has no statistics.
 */
public final class ChannelEmittingConsumer implements Consumer {
    public final ChannelDetailActivity activity;

    public ChannelEmittingConsumer(ChannelDetailActivity channelDetailActivity) {
        this.activity = channelDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        ChannelState.ChannelEmitting emitting = (ChannelState.ChannelEmitting) obj;
        o_2.f(emitting, "it");
        ChannelDetailActivity activity = this.activity;
        Channel selected = activity.getSelectedChannel();
        // With no selection there is nothing to match, so this emission is dropped.
        if (selected == null) {
            return;
        }
        for (ChannelStatistics statistics : emitting.channelStatisticsList) {
            Channel channel = statistics.channel;
            // A channel is identified by number and band together, so the same number on another
            // band does not match. Entries without a channel are skipped, and only the first match
            // is applied.
            if (channel != null && channel.number == selected.number && channel.band == selected.band) {
                activity.setUiState(statistics);
                activity.updateViews();
                return;
            }
        }
    }
}
