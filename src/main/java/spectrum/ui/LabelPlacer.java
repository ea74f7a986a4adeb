/*
 * Positions a channel label over the matched signal point and hands it back through the shared
 * result reference. The label is a rounded bar 10 units wide, centred on the point's x. Its top
 * comes from mapping the measured power through the chart's style for its layer, and its bottom
 * from the layer's y plus height.
 */
package spectrum.ui;

import android.graphics.PointF;

import app.canvas.LayerData;
import app.chart.ChannelPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LabelPlacer extends Lambda implements Function1 {
    public final ChannelLabel $label;
    public final SpectrumChart this$0;
    public final double $powerAtFrequency;
    public final Ref.ObjectRef<ChannelLabel> $result;

    public LabelPlacer(ChannelLabel channelLabel, SpectrumChart spectrumChart, double powerAtFrequency, Ref.ObjectRef<ChannelLabel> objectRef) {
        super(1);
        this.$label = channelLabel;
        this.this$0 = spectrumChart;
        this.$powerAtFrequency = powerAtFrequency;
        this.$result = objectRef;
    }

    @Override
    public final Object invoke(Object o) {
        ChannelPoint targetChannel = (ChannelPoint) o;
        ChannelLabel label = this.$label;
        float offset = 5;
        SpectrumChart chart = this.this$0;
        // Top edge follows the measured power, bottom edge sits on the bottom of the layer
        PointF topLeft = new PointF(((PointF) targetChannel.point).x - offset, chart.style.mapValue(chart.layer, (float) this.$powerAtFrequency));
        label.topLeft = topLeft;
        ChannelLabel sameLabel = this.$label;
        LayerData layer = this.this$0.layer;
        // Example: a layer with y 20 and height 300 puts the bottom edge at 320 for every label.
        PointF bottomRight = new PointF(((PointF) targetChannel.point).x + offset, layer.y + layer.height);
        sameLabel.bottomRight = bottomRight;
        // Setting the result is the only way the placed label leaves this callback; the return
        // value is just Unit.
        this.$result.element = this.$label;
        return Unit.INSTANCE;
    }
}
