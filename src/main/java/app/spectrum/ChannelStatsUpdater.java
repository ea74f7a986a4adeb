/*
 * Refreshes per-channel statistics from three combined RxJava values: a map of radios keyed by
 * channel hash, the list of ChannelStatistics, and a ChannelCriteriaChecker. For each statistic it
 * keeps the radios whose primary RSSI plus the pipeline's thresholdOffset reaches the band's
 * channel overlap value, or the default RSSI when the band has none. It then stores the kept
 * radios, their count, how many are at or above -85, the total number of measurements across them,
 * and any recorded noise level. The incoming list is updated in place and returned.
 */
package app.spectrum;

import app.model.Radio;
import app.replay.AccessPointTracker;
import app.spectrum.data.ChannelStatistics;
import app.util.Utils;
import com.sellenia.ess.model.FrequencyBand;
import wifi.criteria.ChannelCriteriaChecker;

import io.reactivex.rxjava3.functions.Function3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class ChannelStatsUpdater<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {

    public final RoamingPipeline roamingController;

    public ChannelStatsUpdater(RoamingPipeline controller) {
        this.roamingController = controller;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        ChannelCriteriaChecker grading = (ChannelCriteriaChecker) t3;
        ArrayList channelStats = (ArrayList) t2;
        Map apMap = (Map) t1;

        int idx = 0;
        for (Object item : channelStats) {
            ChannelStatistics stat = (ChannelStatistics) item;
            // A channel with no entry in the map gets an empty list, so its counts become zero
            // instead of the loop failing.
            Iterable radios = (ArrayList) apMap.get(Utils.getItemHash(stat.channel));
            if (radios == null) {
                radios = new ArrayList();
            }

            ArrayList<Radio> allAps = new ArrayList<>();
            for (Object element : radios) {
                Radio radio = (Radio) element;

                FrequencyBand frequencyBand = radio.primaryApm.channel2.band;
                Number channelOverlap = grading.getChannelOverlap(frequencyBand);
                // Example: rssi -70 with thresholdOffset 5 gives -65; against an overlap value of
                // -68 the radio is kept, and against -60 it is dropped.
                Boolean predicate = channelOverlap != null
                        ? radio.primaryApm.rssi + this.roamingController.thresholdOffset >= channelOverlap.doubleValue()
                        : radio.primaryApm.rssi + this.roamingController.thresholdOffset >= AccessPointTracker.defaultRssi.value;
                if (predicate) {
                    allAps.add(radio);
                }
            }
            stat.radios = allAps;

            stat.radioCount = allAps.size();
            int counter60 = 0;
            for (Radio radio : allAps) {
                if (radio.primaryApm.rssi >= -85) {
                    counter60++;
                }
            }
            stat.strongRadioCount = counter60;

            // ssidCount is the number of entries across every kept radio's apms map, with
            // duplicates across radios counted each time.
            ArrayList apmMaps = new ArrayList(me.p_2.w1(allAps));
            for (Radio radio : allAps) {
                apmMaps.add(radio.apms);
            }
            ArrayList countAps = new ArrayList();
            for (Object mapItem : apmMaps) {
                HashMap apms = (HashMap) mapItem;
                Collection values = apms.values();
                CollectionsKt.addAll(countAps, values);
            }
            stat.ssidCount = countAps.size();

            // Without a noise entry for this channel, the statistic keeps its previous noiseLevel.
            Byte noiseLevel = roamingController.accessPointBuilder.channelNoise.get(Utils.getItemHash(stat.channel));
            if (noiseLevel != null) {
                stat.noiseLevel = noiseLevel;
            }

            // set on the list being iterated replaces the element in place without changing its
            // size, so the for-each loop doesn't fail.
            channelStats.set(idx, stat);
            idx++;
        }
        return (R) channelStats;
    }
}
