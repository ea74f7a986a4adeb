/*
 * Two-argument callback taking a channel and its power. It builds a label coloured by the chart's
 * thresholds and looks up the chart signal for the same channel. It passes that signal, or null if
 * none matches, to ifNotNull together with a LabelPlacer. The LabelPlacer places the label and
 * stores it in the shared result reference, which is how the caller receives it.
 */
package spectrum.ui;

import android.graphics.Paint;

import app.chart.ChannelPoint;
import app.aoa.esp.DebugUtilsKt;
import app.regulatory.model.Channel;
import app.util.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ChannelLabelCreator extends Lambda implements Function2 {
    public final SpectrumChart this$0;
    public final Ref.ObjectRef<ChannelLabel> $result;

    public ChannelLabelCreator(SpectrumChart spectrumChart, Ref.ObjectRef<ChannelLabel> objectRef) {
        super(2);
        this.this$0 = spectrumChart;
        this.$result = objectRef;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Channel channel = (Channel) o;
        double powerAtFrequency = ((Number) o1).doubleValue();
        ChannelLabel channelLabel = new ChannelLabel();
        ((Paint) channelLabel.paint).setColor(powerAtFrequency >= ((double) this.this$0.upperThreshold) ? this.this$0.highColor : (powerAtFrequency >= ((double) this.this$0.upperThreshold) || powerAtFrequency < ((double) this.this$0.lowerThreshold)) ? this.this$0.lowColor : this.this$0.mediumColor);
        Iterable<ChannelPoint> signals = this.this$0.signals;
        Collection<ChannelPoint> arrayList = new ArrayList<>();
        for (ChannelPoint channelPoint : signals) {
            // Signals are matched to the channel by item hash rather than by equals, and only the
            // first match is used.
            if (Utils.getItemHash(channelPoint.channel) == Utils.getItemHash(channel)) {
                arrayList.add(channelPoint);
            }
        }
        return (Unit) DebugUtilsKt.ifNotNull(CollectionsKt.firstOrNull((List<ChannelPoint>) arrayList), new LabelPlacer(channelLabel, this.this$0, powerAtFrequency, this.$result));
    }
}
