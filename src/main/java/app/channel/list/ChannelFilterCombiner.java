/*
 * Combines the selected radio group, the latest channel statistics and the checked band button id
 * into one ChannelListData for the channel list screen. Along the way it sets the list header's
 * title to the selected radio's SSID, so apply has a view side effect. The statistics entry for
 * the selected radio's channel is looked up in the full list before any filtering. The list itself
 * is then narrowed to the chosen band's regulatory-allowed 20 MHz channels, unless the band is
 * UNKNOWN.
 */
package app.channel.list;

import com.sellenia.analyzer.channel.ChannelListActivity;

import io.reactivex.rxjava3.functions.Function3;

import java.util.ArrayList;
import java.util.Iterator;

import app.regulatory.RegulatoryDomain;
import app.regulatory.model.Bandwidth;
import app.regulatory.model.Channel;
import app.spectrum.data.ChannelStatistics;
import app.state4.ChannelState;
import app.state4.GroupedRadiosState;
import app.util.Utils;
import binding.ActivityBinding;
import domain.DomainProvider;
import lang.ChannelListData;
import com.sellenia.ess.model.FrequencyBand;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import util.HashCombiner;

public final class ChannelFilterCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    public final ChannelListActivity activity;

    public ChannelFilterCombiner(ChannelListActivity channelListActivity) {
        this.activity = channelListActivity;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        // All three inputs must be non-null. t1, t2 and t3 are cast to
        // GroupedRadiosState.Emitting, ChannelState.ChannelEmitting, and a Number holding the
        // checked button id.
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        int intValue = ((Number) t3).intValue();
        ChannelState.ChannelEmitting channelEmitting = (ChannelState.ChannelEmitting) t2;
        GroupedRadiosState.Emitting emitting = (GroupedRadiosState.Emitting) t1;
        String emittingTitle = emitting.groupedRadios.selectedRadio.primaryApm.getSsid();
        String name = emitting.groupedRadios.selectedRadio.primaryApm.bssid;
        // Title rule: a null SSID stays null and then becomes an empty string. An empty SSID is
        // replaced by HashCombiner.combine of "[Hidden]-" and the BSSID. Any other SSID is used as
        // it is.
        boolean z = true;
        if (emittingTitle != null) {
            if (emittingTitle.length() != 0) {
                z = false;
            }
            if (z) {
                emittingTitle = HashCombiner.combine("[Hidden]-", name);
            }
        } else {
            emittingTitle = null;
        }
        if (emittingTitle == null) {
            emittingTitle = "";
        }
        Channel channel = emitting.groupedRadios.selectedRadio.primaryApm.channel2;
        Iterable list = channelEmitting.channelStatisticsList;
        ObjectRef objectRef = new ObjectRef();
        objectRef.element = ChannelStatistics.DEFAULT;
        ActivityBinding activityBinding = this.activity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding.channelHeader.setTitleText(emittingTitle);
        // This finds the first statistics entry whose channel matches the selected radio's
        // channel. With no match, ChannelStatistics.DEFAULT is used, so the result never holds
        // null.
        Object found = null;
        for (Object obj : list) {
            if (Utils.isSameItem(((ChannelStatistics) obj).channel, channel)) {
                found = obj;
                break;
            }
        }
        ChannelStatistics channelStatistics = (ChannelStatistics) found;
        if (channelStatistics == null) {
            channelStatistics = ChannelStatistics.DEFAULT;
        }
        objectRef.element = channelStatistics;
        // toBand maps the checked id to a band. When it yields UNKNOWN, the list passes through
        // unfiltered.
        FrequencyBand band = this.activity.toBand(intValue);
        RegulatoryDomain defaultDomain = RegulatoryDomain.defaultDomain();
        Intrinsics.checkNotNullExpressionValue(defaultDomain, "defaultDomain()");
        RegulatoryDomain resolve = DomainProvider.resolve(defaultDomain);
        Bandwidth bandwidth = Bandwidth.BW_20;
        ArrayList channels2 = resolve.getTwentyMhzChannels().toList();
        if (band != FrequencyBand.UNKNOWN) {
            // Keep only statistics of the selected band whose channel the regulatory domain allows
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : list) {
                ChannelStatistics channelStatistics2 = (ChannelStatistics) obj2;
                boolean allowed = false;
                if (channelStatistics2.channel.band == band) {
                    // If the domain lists no 20 MHz channels, no entry is allowed and the returned
                    // list is empty.
                    if (!channels2.isEmpty()) {
                        Iterator iterator = channels2.iterator();
                        while (iterator.hasNext()) {
                            Channel channel2 = (Channel) iterator.next();
                            Intrinsics.checkNotNullExpressionValue(channel2, "allowedChannel");
                            // Allowed channels are matched by equal Utils.getItemHash values, not
                            // by isSameItem.
                            if (Utils.getItemHash(channel2) == Utils.getItemHash(channelStatistics2.channel)) {
                                allowed = true;
                                break;
                            }
                        }
                    }
                }
                if (allowed) {
                    arrayList.add(obj2);
                }
            }
            list = arrayList;
        }
        // The result holds the selected statistics, the list (filtered or not) and the checked id,
        // which ChannelListUpdater unpacks in that order.
        return (R) new ChannelListData(objectRef.element, list, Integer.valueOf(intValue));
    }
}
