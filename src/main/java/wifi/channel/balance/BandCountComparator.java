/*
 * Ranks two adapters by how many of their assigned center frequencies fall in one band, taking
 * each frequency's band from ChannelMaps.BandLookup.bandOf. ChannelBalancer builds it with the
 * band of the frequency being placed and uses it only among adapters tied on total count.
 */
package wifi.channel.balance;

import app.dynamite.AppDatabases;
import app.iq.AdapterFrequencies;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import wifi3.ChannelMaps;

/**
 * Orders adapters by how many of their assigned frequencies lie in the given band.
 */
public final class BandCountComparator<T> implements Comparator {
    public final int band;

    public BandCountComparator(int band) {
        this.band = band;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        List list = ((AdapterFrequencies) obj).assignedCenterFrequencies;
        int i = this.band;
        ArrayList arrayList = new ArrayList();
        for (Object obj3 : list) {
            int intValue = ((Number) obj3).intValue();
            Map<Integer, Integer> channelMap = ChannelMaps.CHANNEL_FREQ_2_4GHZ;
            // Frequencies in any other band are skipped, so an adapter holding two in the band and
            // one outside it counts 2.
            if (ChannelMaps.BandLookup.bandOf(intValue) == i) {
                arrayList.add(obj3);
            }
        }
        Integer valueOf = Integer.valueOf(arrayList.size());
        List list2 = ((AdapterFrequencies) obj2).assignedCenterFrequencies;
        int i2 = this.band;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj4 : list2) {
            int intValue2 = ((Number) obj4).intValue();
            Map<Integer, Integer> channelMap2 = ChannelMaps.CHANNEL_FREQ_2_4GHZ;
            if (ChannelMaps.BandLookup.bandOf(intValue2) == i2) {
                arrayList2.add(obj4);
            }
        }
        return AppDatabases.compare(valueOf, Integer.valueOf(arrayList2.size()));
    }
}
