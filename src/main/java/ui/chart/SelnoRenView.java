/*
 * Turns access point measurements into translucent channel rectangles on a chart. createLine
 * derives a half-width from the record's channel bandwidth and hands fresh refs to
 * BandLineBuilder. The builder picks a frequency span by band, maps its ends through the analyzer
 * to x and the RSSI through scale to y, and leaves the shape in a ref. Lines built this way are
 * gathered into lines2 by the collector callbacks.
 */
package ui.chart;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.canvas.LayerData;
import app.canvas.RoundedRectShape;
import app.canvas.ValueRange;
import app.chart.ChannelModelBase;
import units.Frequency;
import app.model.AccessPointMeasurementExt;
import app.model.Radio;
import app.regulatory.model.Channel;
import com.sellenia.ess.model.FrequencyBand;

public final class SelnoRenView extends ChannelModelBase {

    /**
     * Takes a channel and its band and writes its outputs into shared refs rather than returning
     * them: the frequency span into start and end, and the built GraphLine into result. Because
     * halfWidth is a ref, zeroing it here also changes the caller's value.
     */
    public static final class BandLineBuilder extends Lambda implements Function2 {
        public final float rssi;
        public final Ref.ObjectRef<GraphLine> result;
        public final Ref.DoubleRef halfWidth;
        public final Ref.DoubleRef start;
        public final Ref.DoubleRef end;
        public final SelnoRenView chart;
        public final int color;

        public BandLineBuilder(Ref.DoubleRef start, Ref.DoubleRef halfWidth, Ref.DoubleRef end, SelnoRenView chart, float rssi, int color, Ref.ObjectRef<GraphLine> result) {
            super(2);
            this.start = start;
            this.halfWidth = halfWidth;
            this.end = end;
            this.chart = chart;
            this.rssi = rssi;
            this.color = color;
            this.result = result;
        }

        @Override
        public final Object invoke(Object channel2, Object frequencyBand) {
            Channel channel = (Channel) channel2;
            FrequencyBand band = (FrequencyBand) frequencyBand;
            Intrinsics.checkNotNullParameter(channel, "channel");
            Intrinsics.checkNotNullParameter(band, "band");
            double low, high;
            // Chooses the span by the band's ordinal; ordinal 3 builds nothing and leaves result
            // unset.
            switch (band.ordinal()) {
                case 0:
                    // Centres the span on the channel frequency; a centre of 2437 with half-width
                    // 10 spans 2427 to 2447.
                    low = channel.frequency.value - halfWidth.element;
                    start.element = low;
                    high = channel.frequency.value + halfWidth.element;
                    end.element = high;
                    break;
                case 1:
                    // When the two neighbours' frequencies differ, the half-width drops to 0 and
                    // the span runs exactly from the upper neighbour's frequency to the lower
                    // one's. When they match, it is that frequency plus or minus the half-width.
                    if (!Intrinsics.areEqual(channel.getUpperNeighbor().frequency, channel.getLowerNeighbor().frequency)) {
                        halfWidth.element = 0;
                    }
                    low = channel.getUpperNeighbor().frequency.value - halfWidth.element;
                    start.element = low;
                    high = channel.getLowerNeighbor().frequency.value + halfWidth.element;
                    end.element = high;
                    break;
                case 2:
                    // Same span rule as the previous case.
                    if (!Intrinsics.areEqual(channel.getUpperNeighbor().frequency, channel.getLowerNeighbor().frequency)) {
                        halfWidth.element = 0;
                    }
                    low = channel.getUpperNeighbor().frequency.value - halfWidth.element;
                    start.element = low;
                    high = channel.getLowerNeighbor().frequency.value + halfWidth.element;
                    end.element = high;
                    break;
                case 3:
                    return null;
                default:
                    break;
            }
            // analyzer returns each end as a fraction of the layer width. A NaN for either end
            // leaves result null, so no line is drawn.
            double startX = chart.analyzer.cumulativeAt(start.element);
            double endX = chart.analyzer.cumulativeAt(end.element);
            if (Double.isNaN(startX) || Double.isNaN(endX)) return null;

            LayerData layer = chart.layer;
            float lx = layer.x;
            double w = layer.width;
            // convert RSSI to y position on the scaled chart
            float y0 = chart.scale.mapValue(layer, rssi);
            float y1 = layer.y + layer.height;
            // Scales the fractions into pixels: lx = 10, width 200 and startX = 0.25 put the left
            // edge at 60.
            PointF from = new PointF((float) (startX * w) + lx, y0);
            PointF to = new PointF(lx + (float) (endX * w), y1);
            // The fill uses the band colour at alpha 0x33 (51 of 255), and the outline uses the
            // same colour as a stroke only.
            GraphLine line = new GraphLine(from, to);
            ((Paint) line.fillPaint).setColor(color);
            ((Paint) line.fillPaint).setAlpha(0x33);
            ((Paint) line.strokePaint).setColor(color);
            ((Paint) line.strokePaint).setStyle(Paint.Style.STROKE);
            // Rounds the corners with radius 10 in both directions.
            line.radius = new RoundedRectShape.CornerRadii(10f, 10f, 12);
            result.element = line;
            return Unit.INSTANCE;
        }
    }

    /**
     * Both lists start empty.
     */
    public Pair<? extends List<Radio>, ? extends List<Radio>> channelPairs = new Pair(EmptyList.INSTANCE, EmptyList.INSTANCE);
    /**
     * Filled by ChannelLineCollector and PointLineCollector; nothing here clears it.
     */
    public ArrayList<GraphLine> lines2 = new ArrayList();
    /**
     * Starts as ValueRange(0); BandLineBuilder maps each RSSI to a y position with it.
     */
    public ValueRange scale = new ValueRange(0);

    public SelnoRenView(Resources resources) {
        super(resources);
    }

    /**
     * Returns null when the channel has no band, the band's ordinal is 3, or either end maps to
     * NaN; callers must check for null.
     */
    public final GraphLine createLine(AccessPointMeasurementExt record, int color) {
        Ref.ObjectRef result = new Ref.ObjectRef();
        Ref.DoubleRef start = new Ref.DoubleRef();
        Ref.DoubleRef end = new Ref.DoubleRef();
        Ref.DoubleRef halfWidth = new Ref.DoubleRef();
        // Half the span of the channel's bandwidth, so a span of 20 gives a half-width of 10.
        halfWidth.element = (double) (Frequency.spanOf(record.channel2.bandwidth.mhz).value / 2);
        Channel channel = record.channel2;
        FrequencyBand band = channel.band;
        // RSSI becomes a float through its string form, so a value that does not parse as a number
        // throws NumberFormatException here.
        BandLineBuilder builder = new BandLineBuilder(start, halfWidth, end, this, (float) (0 + Float.parseFloat(String.valueOf(record.rssi))), color, result);
        // With a null band the builder never runs and result stays null.
        if (band != null) {
            builder.invoke(channel, band);
        }

        return (GraphLine) result.element;
    }
}
