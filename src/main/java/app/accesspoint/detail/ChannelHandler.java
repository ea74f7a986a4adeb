/*
 * Takes each pair from CombineFunction and updates the activity's shown radio, list adapter
 * channel and channel utilization through its setters, so the views are bound separately. When no
 * radio has been found yet, nothing past the search changes.
 */
package app.accesspoint.detail;

import app.model.GroupedRadios;
import app.model.Radio;
import app.regulatory.model.Channel;
import app.spectrum.data.ChannelStatistics;

import com.sellenia.analyzer.ap.AccessPointDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import we.o_2;

/**
 * Finds the shown radio (focusedRadioId) among the grouped radios, its own network's first, and
 * the statistics of its channel. A radio not found keeps the one shown before; a channel without
 * statistics leaves channelUtilization null.
 */
public final class ChannelHandler implements Consumer {
    public final AccessPointDetailActivity activity;

    public ChannelHandler(AccessPointDetailActivity accessPointDetailActivity) {
        this.activity = accessPointDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        Pair pair = (Pair) obj;
        o_2.f(pair, "pair");
        GroupedRadios groupedRadios = (GroupedRadios) pair.getFirst();
        List<ChannelStatistics> channels = (List<ChannelStatistics>) pair.getSecond();
        AccessPointDetailActivity activity = this.activity;
        // The radios are copied into a new list so that addAll leaves the grouped radios
        // untouched. For a focused radio on the own network with myRadios [A, B] and otherRadios
        // [C], the order is A, B, C, and the first id match wins.
        List<Radio> radios = new ArrayList<>(activity.isFocusedRadioAssociatedNetwork() ? groupedRadios.myRadios : groupedRadios.otherRadios);
        radios.addAll(activity.isFocusedRadioAssociatedNetwork() ? groupedRadios.otherRadios : groupedRadios.myRadios);
        for (Radio radio : radios) {
            if (o_2.a(radio.getId(), activity.getFocusedRadioId())) {
                activity.setAccessPoint(radio);
                break;
            }
        }
        // Read back from the activity, so a radio from an earlier pair still counts when this pair
        // has no match.
        Radio radio = activity.getAccessPoint();
        if (radio == null) {
            return;
        }
        Channel channel = radio.primaryApm.channel2;
        activity.setListAdapter(channel);
        // Cleared before the search so that statistics of the previous channel don't stay when
        // this channel has none.
        activity.setChannelUtilization(null);
        for (ChannelStatistics statistics : channels) {
            // Both number and band must match, so channel 36 of one band never takes the
            // statistics of 36 in another, and statistics without a channel are skipped.
            if (statistics.channel != null && statistics.channel.number == channel.number
                    && statistics.channel.band == channel.band) {
                activity.setChannelUtilization(statistics);
                break;
            }
        }
    }
}
