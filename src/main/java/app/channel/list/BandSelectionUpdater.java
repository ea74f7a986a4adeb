/*
 * When the mode returns to Mode.Normal, this puts the activity's remembered band selection back on
 * the band radio group and on the utilization graph. It also gives the graph the regulatory domain
 * resolved from the default domain. It reads checkedButtonId and never writes it, so the restored
 * selection is whatever ChannelListUpdater stored last.
 */
package app.channel.list;

import android.widget.RadioGroup;

import com.sellenia.analyzer.channel.ChannelListActivity;
import com.sellenia.analyzer.channel.graph.ChannelUtilizationGraphView;

import io.reactivex.rxjava3.functions.Consumer;

import app.regulatory.RegulatoryDomain;
import app.state.Mode;
import binding.ActivityBinding;
import domain.DomainProvider;
import kotlin.jvm.internal.Intrinsics;

public final class BandSelectionUpdater<T> implements Consumer {
    public final ChannelListActivity activity;

    public BandSelectionUpdater(ChannelListActivity channelListActivity) {
        this.activity = channelListActivity;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((Mode.Normal) obj, "it");
        ChannelListActivity channelListActivity = this.activity;
        ActivityBinding activityBinding = channelListActivity.binding;
        if (activityBinding != null) {
            ((RadioGroup) activityBinding.bandSelector.radioGroup).check(channelListActivity.checkedButtonId);
            ActivityBinding activityBinding2 = channelListActivity.binding;
            if (activityBinding2 != null) {
                activityBinding2.graph.setCurrentFrequencyBand(channelListActivity.toBand(channelListActivity.checkedButtonId));
                ActivityBinding activityBinding3 = channelListActivity.binding;
                if (activityBinding3 != null) {
                    ChannelUtilizationGraphView channelUtilizationGraphView = activityBinding3.graph;
                    // The default domain is null-checked before DomainProvider.resolve, so the
                    // graph gets the same resolved domain that ChannelFilterCombiner uses for
                    // filtering.
                    RegulatoryDomain defaultDomain = RegulatoryDomain.defaultDomain();
                    Intrinsics.checkNotNullExpressionValue(defaultDomain, "defaultDomain()");
                    channelUtilizationGraphView.setRegulatoryDomain(DomainProvider.resolve(defaultDomain));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each nested branch ends in a throw if binding was never initialized, so the method
        // returns normally only after all three graph and selector updates.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
