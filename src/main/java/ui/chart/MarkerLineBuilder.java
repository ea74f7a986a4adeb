/*
 * Builds one white marker bar for a channel point and stores it in a shared ObjectRef instead of
 * returning it. The bar is 10 units wide around the point's x. It runs from the threshold, raised
 * to the scale minimum when lower, to the bottom edge of the chart layer.
 */
package ui.chart;

import android.graphics.Paint;
import android.graphics.PointF;

import com.sellenia.analyzer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.canvas.LayerData;
import app.canvas.RoundedRectShape;
import app.canvas.ValueRange;
import app.chart.ChannelPoint;

public final class MarkerLineBuilder extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object channelMarker) {
        ChannelPoint targetChannel = (ChannelPoint) channelMarker;
        Intrinsics.checkNotNullParameter(targetChannel, "targetChannel");
        // Spans 5 units on each side of the point; x = 100 gives 95 to 105.
        float x0 = ((PointF) targetChannel.position).x - (float) 5;
        float x1 = ((PointF) targetChannel.position).x + (float) 5;
        ValueRange scale = chart.scale;
        LayerData layer = chart.layer;
        float value = scale.min;
        // Keeps the top inside the scale: a threshold of -100 with a minimum of -90 starts the bar
        // at -90.
        if (threshold > value) {
            value = threshold;
        }

        // Maps the clamped value to a y pixel on the current layer, so the bar's top follows the
        // scale.
        float y0 = scale.mapValue(layer, value);
        LayerData currentLayer = chart.layer;
        // The bottom edge is the layer's lower edge, y plus height, whatever the value.
        float y1 = currentLayer.y + currentLayer.height;
        MarkerLine line = new MarkerLine(new PointF(x0, y0), new PointF(x1, y1));
        ((Paint) line.paint).setColor(chart.resources.getColor(R.color.white, chart.resources.newTheme()));
        line.radius = new RoundedRectShape.CornerRadii(2.0F, 2.0F, 12);
        // The caller reads the bar from result after invoke; the Unit return carries nothing.
        result.element = line;
        return Unit.INSTANCE;
    }

    public final ChartModel chart;
    public final float threshold;
    public final Ref.ObjectRef<MarkerLine> result;

    public MarkerLineBuilder(ChartModel chart, float threshold, Ref.ObjectRef<MarkerLine> result) {
        super(1);
        this.chart = chart;
        this.threshold = threshold;
        this.result = result;
    }
}
