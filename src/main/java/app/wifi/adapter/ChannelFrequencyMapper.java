package app.wifi.adapter;

import app.regulatory.model.Channel;
import app.regulatory.model.ChannelSet;

import java.util.ArrayList;
import java.util.List;

import me.p_2;
import me.t_2;

public final class ChannelFrequencyMapper {

    /**
     * Maps the channels of the set to their frequencies.
     *
     * @param channelSet the channel set
     * @return the frequencies of the channels
     */
    public static List toFrequencies(ChannelSet channelSet) {
        ArrayList channelList = channelSet.toList();
        ArrayList frequencyList = new ArrayList(p_2.w1(channelList));

        // Frequencies keep the order of channelSet.toList(). An element that is not a Channel
        // fails the cast with ClassCastException.
        for (Channel channel: (ArrayList<Channel>) channelList) {
            long frequencyValue = (long) channel.frequency.value;
            frequencyList.add(Long.valueOf(frequencyValue));
        }
        List optimizedList = t_2.N1(frequencyList);
        return optimizedList;
    }
}
