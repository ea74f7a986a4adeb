/*
 * A Kotlin one-argument function that moves the utilization graph to a given frequency band and
 * returns Unit. ChannelListUpdater invokes it right after storing a newly checked band button.
 */
package app.channel.list;

import com.sellenia.analyzer.channel.ChannelListActivity;

import binding.ActivityBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.sellenia.ess.model.FrequencyBand;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FrequencyBandUpdater extends Lambda implements Function1 {
    public final ChannelListActivity activity;

    public FrequencyBandUpdater(ChannelListActivity channelListActivity) {
        super(1);
        this.activity = channelListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        FrequencyBand frequencyBand = (FrequencyBand) obj;
        Intrinsics.checkNotNullParameter(frequencyBand, "band");
        ActivityBinding activityBinding = this.activity.binding;
        if (activityBinding != null) {
            // The setter is called only when the graph shows a different band. A null band fails
            // the parameter check, and an unset binding throws
            // UninitializedPropertyAccessException.
            if (activityBinding.graph.getCurrentFrequencyBand() != frequencyBand) {
                ActivityBinding activityBinding2 = this.activity.binding;
                if (activityBinding2 != null) {
                    activityBinding2.graph.setCurrentFrequencyBand(frequencyBand);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
