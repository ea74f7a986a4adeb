/*
 * Filters each emitted grouping of radios down to those whose primary channel matches the
 * activity's selected channel. It passes the own network's matches and the others' matches to
 * their respective adapters. Adapters that do not exist yet are skipped, so radios emitted before
 * the grading arrives appear only on a later emission.
 */
package consumers;

import app.model.Radio;
import app.regulatory.model.Channel;
import app.state4.GroupedRadiosState;

import com.sellenia.analyzer.ap.AccessPointAdapter;
import com.sellenia.analyzer.channel.ChannelDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import we.o_2;

/**
 * Shows the radios heard on the selected channel: the own network's in the first list, the others'
 * in the second.
 */
public final class GroupedRadiosSubscriber implements Consumer {
    public final ChannelDetailActivity activity;

    public GroupedRadiosSubscriber(ChannelDetailActivity channelDetailActivity) {
        this.activity = channelDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        GroupedRadiosState.Emitting emitting = (GroupedRadiosState.Emitting) obj;
        o_2.f(emitting, "it");
        ChannelDetailActivity activity = this.activity;
        Channel channel = activity.getSelectedChannel();
        // Without a selected channel no filtering is possible, so the emission is ignored.
        if (channel == null) {
            return;
        }
        AccessPointAdapter currentAp = activity.getCurrentAp();
        if (currentAp != null) {
            currentAp.i(onChannel(emitting.groupedRadios.myRadios, channel));
        }
        AccessPointAdapter otherAp = activity.getOtherAp();
        if (otherAp != null) {
            otherAp.i(onChannel(emitting.groupedRadios.otherRadios, channel));
        }
    }

    /**
     * Builds a new list in input order. A radio matches when its primary channel has the same
     * number and band, and an empty input gives an empty list.
     */
    private static List<Radio> onChannel(List<Radio> radios, Channel channel) {
        List<Radio> result = new ArrayList<>();
        for (Radio radio : radios) {
            Channel radioChannel = radio.primaryApm.channel2;
            if (radioChannel.number == channel.number && radioChannel.band == channel.band) {
                result.add(radio);
            }
        }
        return result;
    }
}
