/*
 * Builds, for each channel, the list of radios that sit on it or overlap it. A map keyed by
 * Utils.getItemHash is seeded with an empty list per channel from buildChannels24, the filtered
 * buildChannels5 and the selected buildChannels6. Each radio is added to its own channel's list
 * and sorted into at most one band's candidate list. For each channel of a band, that band's
 * candidates on other channels go through the tracker's filterRadiosByChannel, and each returned
 * overlap that carries a radio is appended to that channel's list.
 */
package app.spectrum;

import io.reactivex.rxjava3.functions.Function;
import app.model.ChannelOverlap;
import app.model.GroupedRadios;
import app.model.Radio;
import app.regulatory.model.Bandwidth;
import app.regulatory.model.Channel;
import app.replay.AccessPointTracker;
import app.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChannelApMapper<T, R> implements Function {
    public final AccessPointProvider provider;

    public ChannelApMapper(final AccessPointProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object apply(final Object o) {
        final GroupedRadios groupedRadios = (GroupedRadios) o;
        we.o_2.f(groupedRadios, "radios");
        final HashMap<Integer, ArrayList<Radio>> hashMap = new HashMap<Integer, ArrayList<Radio>>();
        // list holds the buildChannels24 candidates, list3 the non-BW_20 buildChannels5 candidates
        // and list2 the buildChannels6 candidates; the names do not follow band order.
        final ArrayList<Radio> list = new ArrayList<Radio>();
        final ArrayList<Radio> list2 = new ArrayList<Radio>();
        final ArrayList<Radio> list3 = new ArrayList<Radio>();
        final ArrayList<Channel> channels24 = Channel.buildChannels24();
        final ArrayList<Channel> list4 = Utils.filterOutTypes(Channel.buildChannels5());
        final ArrayList<Channel> list5 = Utils.keepSelectedTypes(Channel.buildChannels6());
        for (final Channel channel : (ArrayList<Channel>) me.t_2.L1(list5, me.t_2.L1(list4, channels24))) {
            we.o_2.e(channel, "ch");
            hashMap.put(Utils.getItemHash(channel), new ArrayList<Radio>());
        }
        // Each radio goes to its own channel and, if its bandwidth is known, to the band's candidates.
        for (final Radio radio : (ArrayList<Radio>) me.t_2.L1(groupedRadios.otherRadios, groupedRadios.myRadios)) {
            // A radio whose channel has no key is left out of its own list, but it can still be
            // added to other lists through overlap.
            final ArrayList<Radio> list6 = hashMap.get(Utils.getItemHash(radio.primaryApm.channel2));
            if (list6 != null) {
                list6.add(radio);
            }
            // Radios with unknown bandwidth are placed only on their own channel and are never
            // offered as overlapping others.
            if (radio.primaryApm.channel2.bandwidth == Bandwidth.UNKNOWN) {
                continue;
            }
            // The buildChannels24 list is rebuilt for each radio, while list4 and list5 are
            // reused.
            final ArrayList<Channel> channels = Channel.buildChannels24();
            final ArrayList<Object> mutableList = new ArrayList<Object>(me.p_2.w1(channels));
            for (final Channel ch : channels) {
                mutableList.add(ch.frequency);
            }
            // Bands are tried in order: a buildChannels24 frequency wins; a buildChannels5
            // frequency counts only when the bandwidth is not BW_20; anything else, including a
            // BW_20 radio on a buildChannels5 frequency, is kept only if its frequency is in the
            // buildChannels6 list.
            if (mutableList.contains(radio.primaryApm.channel2.frequency)) {
                list.add(radio);
            }
            else {
                final ArrayList<Object> mutableList2 = new ArrayList<Object>(me.p_2.w1(list4));
                for (final Channel ch : list4) {
                    mutableList2.add(ch.frequency);
                }
                if (mutableList2.contains(radio.primaryApm.channel2.frequency) && radio.primaryApm.channel2.bandwidth != Bandwidth.BW_20) {
                    list3.add(radio);
                }
                else {
                    final ArrayList<Object> mutableList3 = new ArrayList<Object>(me.p_2.w1(list5));
                    for (final Channel ch : list5) {
                        mutableList3.add(ch.frequency);
                    }
                    if (!mutableList3.contains(radio.primaryApm.channel2.frequency)) {
                        continue;
                    }
                    list2.add(radio);
                }
            }
        }
        for (final Channel channel2 : channels24) {
            final AccessPointProvider provider = this.provider;
            final AccessPointTracker accessPointBuilder = provider.accessPointBuilder;
            we.o_2.e(channel2, "ch");
            final ArrayList<Radio> list7 = new ArrayList<Radio>();
            // Radios whose primary channel is this channel are excluded, because they were already
            // added as the channel's own radios above.
            for (final Radio next5 : list) {
                if (we.o_2.a(next5.primaryApm.channel2.frequency, channel2.frequency)) {
                    continue;
                }
                list7.add(next5);
            }
            // A candidate returned with a radio here is appended to this channel's list, so one
            // radio can appear under its own channel and under several others.
            for (final ChannelOverlap channelOverlap : (ArrayList<ChannelOverlap>) accessPointBuilder.filterRadiosByChannel(channel2, list7)) {
                if (channelOverlap.radio != null) {
                    final ArrayList<Radio> list8 = hashMap.get(Utils.getItemHash(channel2));
                    if (list8 == null) {
                        continue;
                    }
                    list8.add(channelOverlap.radio);
                }
            }
        }
        // The same pass is repeated for the buildChannels5 channels, using only the candidates in
        // list3.
        for (final Channel channel3 : list4) {
            final AccessPointTracker accessPointBuilder2 = this.provider.accessPointBuilder;
            final ArrayList<Radio> list9 = new ArrayList<Radio>();
            for (final Radio next6 : list3) {
                if (we.o_2.a(next6.primaryApm.channel2.frequency, channel3.frequency)) {
                    continue;
                }
                list9.add(next6);
            }
            for (final ChannelOverlap channelOverlap2 : (ArrayList<ChannelOverlap>) accessPointBuilder2.filterRadiosByChannel(channel3, list9)) {
                if (channelOverlap2.radio != null) {
                    final ArrayList<Radio> list10 = hashMap.get(Utils.getItemHash(channel3));
                    if (list10 == null) {
                        continue;
                    }
                    list10.add(channelOverlap2.radio);
                }
            }
        }
        // The same pass is repeated for the buildChannels6 channels, using list2.
        for (final Channel channel4 : list5) {
            final AccessPointTracker accessPointBuilder3 = this.provider.accessPointBuilder;
            final ArrayList<Radio> list11 = new ArrayList<Radio>();
            for (final Radio next7 : list2) {
                if (we.o_2.a(next7.primaryApm.channel2.frequency, channel4.frequency)) {
                    continue;
                }
                list11.add(next7);
            }
            for (final ChannelOverlap channelOverlap3 : (ArrayList<ChannelOverlap>) accessPointBuilder3.filterRadiosByChannel(channel4, list11)) {
                if (channelOverlap3.radio != null) {
                    final ArrayList<Radio> list12 = hashMap.get(Utils.getItemHash(channel4));
                    if (list12 == null) {
                        continue;
                    }
                    list12.add(channelOverlap3.radio);
                }
            }
        }
        // Keys are item hashes, so callers must look channels up through Utils.getItemHash.
        return hashMap;
    }
}
