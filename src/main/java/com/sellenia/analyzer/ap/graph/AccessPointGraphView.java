/*
 * Draws a chart of Wi-Fi radios across the channels of one frequency band, with a left axis in
 * dBm. Callers pass two radio lists through a. Each radio's primary measurement becomes a filled
 * and stroked curve in radioRenderer. Each distinct channel whose position is known gets a marker
 * line in channelRenderer, placed at RSSI minus SNR. The band and regulatory-domain setters push
 * their value into bandRenderer and radioRenderer, then hand the band renderer's channel points to
 * channelRenderer as marker anchors. The post-setup action builds the Y range, shares it with the
 * renderers, wires their layers and styles the axis.
 */
package com.sellenia.analyzer.ap.graph;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.sellenia.analyzer.R;

import app.chart.ChannelGraph;

import app.chart2.GraphView;

import app.regulatory.RegulatoryDomain;

import app.canvas.ValueRange;

import app.model.Radio;

import app.model.AccessPointMeasurementExt;

import app.regulatory.model.Channel;

import app.ui.ColorPalette;

import app.util.Utils;

import app.chart3.ChartView;

import app.chart3.ChartRenderer;

import app.chart3.AxisView;

import app.canvas.LayerConfig;

import app.chart.ChannelPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.Pair;

import me.t_2;

import ui.chart.SelnoRenView;
import ui.chart.MarkerLineBuilder;
import ui.chart.ChartModel;
import ui.chart.GraphLine;
import ui.chart.MarkerLine;
import ui.chart.ChannelLineCollector;
import ui.chart.PointLineCollector;
import ui.chart.MarkerLineCollector;

import com.sellenia.ess.model.FrequencyBand;

public final class AccessPointGraphView extends GraphView {
    /**
     * Stored and followed by a redraw in setOffset; no drawing step in this class reads it.
     */
    public int offset;
    /**
     * This range object is handed by reference to radioRenderer and channelRenderer during
     * post-setup. Mutating it later therefore reaches both renderers, but assigning a new object
     * through setYRangeData does not.
     */
    public ValueRange yRangeData = new ValueRange(0);
    public final ChannelGraph bandRenderer;
    public final SelnoRenView radioRenderer;
    public final ChartModel channelRenderer;
    /**
     * Lower and upper dBm bounds of the axis. They are copied into yRangeData only when the
     * post-setup action runs.
     */
    public float lowest;
    public float highest;
    public FrequencyBand currentFrequencyBand;
    public RegulatoryDomain regulatoryDomain;

    /**
     * Defaults before setup are an axis of -95 to -25 dBm, band FIVE and the UNITED_STATES domain.
     * The post-setup action later pushes the band and domain into the renderers.
     */
    public AccessPointGraphView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Resources resources = getResources();
        this.bandRenderer = new ChannelGraph(resources);
        this.radioRenderer = new SelnoRenView(getResources());
        this.channelRenderer = new ChartModel(getResources());
        this.lowest = -95.0f;
        this.highest = -25.0f;
        this.currentFrequencyBand = FrequencyBand.FIVE;
        RegulatoryDomain regulatoryDomain = RegulatoryDomain.UNITED_STATES;
        this.regulatoryDomain = regulatoryDomain;
    }

    /**
     * The first list in the pair is drawn in per-BSSID colours, and the second list in a shared
     * gray. Both lists are merged to build the noise markers, and each call rebuilds every line
     * from scratch before requesting a redraw.
     */
    private final void setRadios(Pair<? extends List<Radio>, ? extends List<Radio>> pair) {
        SelnoRenView selnoRenView = this.radioRenderer;
        selnoRenView.getClass();
        selnoRenView.channelPairs = pair;
        selnoRenView.lines2.clear();
        // The second list is processed before the first. A fresh Resources theme is created for
        // each gray colour lookup.
        for (Radio radio : selnoRenView.channelPairs.getSecond()) {
            GraphLine graphLine = selnoRenView.createLine(radio.primaryApm, selnoRenView.resources.getColor(R.color.other_radio_gray, selnoRenView.resources.newTheme()));
            ChannelLineCollector channelLineCollector = new ChannelLineCollector(selnoRenView);
            // createLine may return null, for example when no curve can be built for the
            // measurement; such radios are skipped.
            if (graphLine != null) {
                channelLineCollector.invoke(graphLine);
            }
        }
        for (Radio radio2 : selnoRenView.channelPairs.getFirst()) {
            // The colour comes from the radio's primary BSSID, so the same access point keeps the
            // same colour across calls.
            GraphLine graphLine2 = selnoRenView.createLine(radio2.primaryApm, ColorPalette.ColorFactory.colorFor(ColorPalette.colorFactory, radio2.primaryApmBssid).toArgb());
            PointLineCollector pointLineCollector = new PointLineCollector(selnoRenView);
            if (graphLine2 != null) {
                pointLineCollector.invoke(graphLine2);
            }
        }
        ChartModel chartModel = this.channelRenderer;
        Collection second = pair.getFirst();
        ArrayList allRadios = t_2.L1(second, pair.getSecond());
        chartModel.getClass();
        // Markers are rebuilt from the combined radio list each call; clearing lines first stops
        // old markers from piling up.
        chartModel.channels = allRadios;
        chartModel.lines.clear();
        // Keep only the first radio of each channel
        Iterable channels = chartModel.channels;
        // HashSet.add returns false for a channel hash already seen. Only the first radio per
        // channel in the combined list is kept. Example: radios on channels 36, 36, 40 yield two
        // markers, using the first channel-36 radio.
        HashSet seenChannels = new HashSet<>();
        ArrayList uniqueRadios = new ArrayList<>();
        for (Object item : channels) {
            if (seenChannels.add(Utils.getItemHash(((Radio) item).primaryApm.channel2))) {
                uniqueRadios.add(item);
            }
        }
        for (Radio radio3 : (ArrayList<Radio>) uniqueRadios) {
            Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
            AccessPointMeasurementExt apm = radio3.primaryApm;
            Channel channel = apm.channel2;
            // The marker height is the measured signal minus its SNR. Example: an RSSI of -60 with
            // an SNR of 35 puts the marker at -95 dBm.
            float rssi = apm.rssi - radio3.getSnr();
            Object obj = null;
            // Linear search of the band's channel points for the first one whose channel hash
            // matches. If none matches, obj stays null and no marker is built for this radio.
            Iterator<ChannelPoint> it = chartModel.markers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (Utils.getItemHash(((ChannelPoint) next).channel) == Utils.getItemHash(channel)) {
                    obj = next;
                    break;
                }
            }
            // The builder stores its result in objectRef, so objectRef.element remains null when
            // the builder is not invoked.
            MarkerLineBuilder markerLineBuilder = new MarkerLineBuilder(chartModel, rssi, objectRef);
            if (obj != null) {
                markerLineBuilder.invoke(obj);
            }
            MarkerLine markerLine = (MarkerLine) objectRef.element;
            MarkerLineCollector markerLineCollector = new MarkerLineCollector(chartModel);
            if (markerLine != null) {
                markerLineCollector.invoke(markerLine);
            }
        }
        // Both renderers hold new lines; the redraw makes them visible.
        invalidate();
    }

    /**
     * Wraps the two lists as first and second of a Pair. The first list is the coloured radios and
     * the second the gray ones.
     */
    public final void a(List<Radio> list, List<Radio> list2) {
        setRadios(new Pair<>(list, list2));
    }

    public final FrequencyBand getCurrentFrequencyBand() {
        return this.currentFrequencyBand;
    }

    public final float getHighest() {
        return this.highest;
    }

    public final float getLowest() {
        return this.lowest;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final RegulatoryDomain getRegulatoryDomain() {
        return this.regulatoryDomain;
    }

    public final ValueRange getYRangeData() {
        return this.yRangeData;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, and each later call paints over it. The order is: axis
        // labels and grid lines, the axis tick label, channel labels, radio curves, and finally
        // noise markers on top.
        super.onDraw(canvas);
        ChartView.drawLabels(getLeftYAxisRenderer(), canvas);
        ChartView.drawLines(getLeftYAxisRenderer(), canvas);
        AxisView.drawTickLabel(getLeftYAxisRenderer(), canvas);
        ChartView.drawLabels(this.bandRenderer, canvas);
        SelnoRenView selnoRenView = this.radioRenderer;
        selnoRenView.getClass();
        selnoRenView.drawLayerBounds(canvas, false);
        // Each curve's path is built twice, once for the fill paint and once for the outline, so
        // the outline sits above its own fill.
        for (GraphLine graphLine : selnoRenView.lines2) {
            Path path = graphLine.createPath();
            ChartRenderer.drawPath(canvas, graphLine.fillPaint, path);
            Path path2 = graphLine.createPath();
            ChartRenderer.drawPath(canvas, graphLine.strokePaint, path2);
        }
        // Marker lines are drawn last so they stay visible over the radio curves.
        ChartModel chartModel = this.channelRenderer;
        chartModel.getClass();
        Iterator it = chartModel.lines.iterator();
        while (it.hasNext()) {
            MarkerLine markerLine = (MarkerLine) it.next();
            ChartRenderer.drawPath(canvas, markerLine.paint, markerLine.createPath());
        }
    }

    /**
     * After the band renderer recomputes its channel points, the new point list is passed to
     * channelRenderer. Existing markers keep their old lines until setRadios runs again.
     */
    public final void setCurrentFrequencyBand(FrequencyBand frequencyBand2) {
        this.currentFrequencyBand = frequencyBand2;
        this.radioRenderer.setBand(frequencyBand2);
        this.bandRenderer.setBand(this.currentFrequencyBand);
        ChartModel chartModel = this.channelRenderer;
        ArrayList<ChannelPoint> arrayList = this.bandRenderer.points;
        chartModel.getClass();
        chartModel.markers = arrayList;
        invalidate();
    }

    /**
     * No redraw is requested here, and the axis bounds change only when the post-setup action next
     * runs.
     */
    public final void setHighest(float f6) {
        this.highest = f6;
    }

    public final void setLowest(float f6) {
        this.lowest = f6;
    }

    /**
     * Unlike the bound setters, this requests a redraw.
     */
    public final void setOffset(int i6) {
        this.offset = i6;
        invalidate();
    }

    /**
     * Follows the same sequence as setCurrentFrequencyBand. The domain changes which channel
     * points the band renderer produces, so the marker anchors are refreshed from them.
     */
    public final void setRegulatoryDomain(RegulatoryDomain regulatoryDomain) {
        this.regulatoryDomain = regulatoryDomain;
        this.radioRenderer.setCountry(regulatoryDomain);
        this.bandRenderer.setCountry(this.regulatoryDomain);
        ChartModel chartModel = this.channelRenderer;
        ArrayList<ChannelPoint> arrayList = this.bandRenderer.points;
        chartModel.getClass();
        chartModel.markers = arrayList;
        invalidate();
    }

    /**
     * The renderers keep the range object given to them at setup, so a replacement here is not
     * seen by them until setup runs again.
     */
    public final void setYRangeData(ValueRange valueRange) {
        this.yRangeData = valueRange;
    }

    /**
     * Labels the data layer before calling the base setup, because the post-setup action copies
     * graphData's label and description onto the left axis.
     */
    @Override
    public void setup(Function0<Unit> postSetup) {
        getGraphData().visible = true;
        getGraphData().enabled = false;
        LayerConfig graphData = getGraphData();
        String string = getResources().getString(R.string.graph_header_noise_rssi);
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the upper-casing independent of the device language. For example, a
        // Turkish locale would otherwise turn "i" into a dotted capital.
        String upperCase = string.toUpperCase(locale);
        graphData.getClass();
        graphData.label = upperCase;
        LayerConfig graphData2 = getGraphData();
        String string2 = getContext().getString(R.string.dBm);
        graphData2.getClass();
        graphData2.description = string2;
        // The caller's callback is wrapped so the axis and renderer wiring always runs before it.
        super.setup(new PostSetupAction(postSetup));
    }

    /**
     * Runs once the base setup hands control to it. It finishes by invoking the caller's callback.
     */
    private final class PostSetupAction extends Lambda<Unit> implements Function0<Unit> {
        private final Function0<Unit> postSetup;

        public PostSetupAction(Function0<Unit> postSetup) {
            super(0);
            this.postSetup = postSetup;
        }

        @Override
        public final Unit invoke() {
            // The range spans lowest to highest in steps of 10 dB and is inverted. With the
            // defaults, it covers -95 to -25 dBm, a 70 dB span.
            AccessPointGraphView.this.getYRangeData().min = AccessPointGraphView.this.getLowest();
            AccessPointGraphView.this.getYRangeData().max = AccessPointGraphView.this.getHighest();
            AccessPointGraphView.this.getYRangeData().step = 10;
            AccessPointGraphView.this.getYRangeData().inverted = true;
            // The axis takes its heading and unit text from graphData, set in setup, before the
            // ticks are built from the range.
            AccessPointGraphView.this.getLeftYAxisRenderer().tickLabel.setFirst(AccessPointGraphView.this.getGraphData().label);
            ChartView leftYAxisRenderer = AccessPointGraphView.this.getLeftYAxisRenderer();
            String str = AccessPointGraphView.this.getGraphData().description;
            leftYAxisRenderer.getClass();
            leftYAxisRenderer.defaultText = str;
            AccessPointGraphView.this.getLeftYAxisRenderer().buildTicks(AccessPointGraphView.this.getYRangeData());
            AccessPointGraphView accessPointGraphView = AccessPointGraphView.this;
            SelnoRenView selnoRenView = accessPointGraphView.radioRenderer;
            ValueRange yRangeData = accessPointGraphView.getYRangeData();
            selnoRenView.getClass();
            // Both renderers share the same range instance, so their vertical scaling matches the
            // axis ticks.
            selnoRenView.scale = yRangeData;
            AccessPointGraphView accessPointGraphView2 = AccessPointGraphView.this;
            ChartModel chartModel = accessPointGraphView2.channelRenderer;
            ValueRange yRangeData2 = accessPointGraphView2.getYRangeData();
            chartModel.getClass();
            chartModel.scale = yRangeData2;
            AccessPointGraphView accessPointGraphView3 = AccessPointGraphView.this;
            // The band renderer follows the X axis layer, while the radio and marker renderers
            // draw inside the data layer.
            accessPointGraphView3.bandRenderer.setXLayer(accessPointGraphView3.getXAxisRenderer().layer);
            AccessPointGraphView accessPointGraphView4 = AccessPointGraphView.this;
            accessPointGraphView4.radioRenderer.setLayer(accessPointGraphView4.getDataLayerData());
            AccessPointGraphView accessPointGraphView5 = AccessPointGraphView.this;
            accessPointGraphView5.channelRenderer.setLayer(accessPointGraphView5.getDataLayerData());
            Paint paint = AccessPointGraphView.this.getLeftYAxisRenderer().labelPaint2;
            ColorPalette.ColorFactory colorFactory = ColorPalette.colorFactory;
            AccessPointGraphView accessPointGraphView6 = AccessPointGraphView.this;
            Context context = accessPointGraphView6.getContext();
            // Each axis paint is set from the violet resource colour. Text paints use it fully
            // opaque, and the dashed and solid line paints use it at half alpha.
            Integer color = context != null ? Integer.valueOf(context.getColor(R.color.violet)) : null;
            paint.setColor(ColorPalette.ColorFactory.fromRgb(color.intValue()).toArgb());
            Paint paint2 = AccessPointGraphView.this.getLeftYAxisRenderer().labelPaint;
            AccessPointGraphView accessPointGraphView7 = AccessPointGraphView.this;
            Context context2 = accessPointGraphView7.getContext();
            Integer color2 = context2 != null ? Integer.valueOf(context2.getColor(R.color.violet)) : null;
            paint2.setColor(ColorPalette.ColorFactory.fromRgb(color2.intValue()).toArgb());
            Paint paint3 = AccessPointGraphView.this.getLeftYAxisRenderer().dashedPaint;
            AccessPointGraphView accessPointGraphView8 = AccessPointGraphView.this;
            Context context3 = accessPointGraphView8.getContext();
            Integer color3 = context3 != null ? Integer.valueOf(context3.getColor(R.color.violet)) : null;
            paint3.setColor(ColorPalette.ColorFactory.withAlpha(color3.intValue(), 0.5f).toArgb());
            Paint paint4 = AccessPointGraphView.this.getLeftYAxisRenderer().solidPaint;
            AccessPointGraphView accessPointGraphView9 = AccessPointGraphView.this;
            Context context4 = accessPointGraphView9.getContext();
            Integer color4 = context4 != null ? Integer.valueOf(context4.getColor(R.color.violet)) : null;
            paint4.setColor(ColorPalette.ColorFactory.withAlpha(color4.intValue(), 0.5f).toArgb());
            Paint paint5 = AccessPointGraphView.this.getLeftYAxisRenderer().labelPaint2;
            Resources resources = AccessPointGraphView.this.getResources();
            // Unit 2 in TypedValue.applyDimension is COMPLEX_UNIT_SP, so the axis label text
            // becomes 12sp scaled to the display.
            paint5.setTextSize(TypedValue.applyDimension(2, 12.0f, resources.getDisplayMetrics()));
            AccessPointGraphView accessPointGraphView10 = AccessPointGraphView.this;
            ChartView chartView = accessPointGraphView10.bandRenderer;
            chartView.margin = 10.0f;
            Paint paint6 = chartView.labelPaint;
            Context context5 = accessPointGraphView10.getContext();
            Integer color5 = context5 != null ? Integer.valueOf(context5.getColor(R.color.violet)) : null;
            paint6.setColor(ColorPalette.ColorFactory.fromRgb(color5.intValue()).toArgb());
            AccessPointGraphView accessPointGraphView11 = AccessPointGraphView.this;
            Paint paint7 = accessPointGraphView11.bandRenderer.labelPaint;
            Resources resources2 = accessPointGraphView11.getResources();
            paint7.setTextSize(resources2.getDimensionPixelSize(R.dimen.graph_x_label));
            AccessPointGraphView accessPointGraphView12 = AccessPointGraphView.this;
            // Band and domain are reapplied here so that values set before setup reach both
            // renderers. The marker anchors are then taken from the resulting channel points.
            accessPointGraphView12.bandRenderer.setBand(accessPointGraphView12.getCurrentFrequencyBand());
            AccessPointGraphView accessPointGraphView13 = AccessPointGraphView.this;
            accessPointGraphView13.bandRenderer.setCountry(accessPointGraphView13.getRegulatoryDomain());
            AccessPointGraphView accessPointGraphView14 = AccessPointGraphView.this;
            accessPointGraphView14.radioRenderer.setBand(accessPointGraphView14.getCurrentFrequencyBand());
            AccessPointGraphView accessPointGraphView15 = AccessPointGraphView.this;
            accessPointGraphView15.radioRenderer.setCountry(accessPointGraphView15.getRegulatoryDomain());
            AccessPointGraphView accessPointGraphView16 = AccessPointGraphView.this;
            ChartModel chartModel2 = accessPointGraphView16.channelRenderer;
            ArrayList<ChannelPoint> arrayList = accessPointGraphView16.bandRenderer.points;
            chartModel2.getClass();
            chartModel2.markers = arrayList;
            // Runs last, after the Y range, layers, styling and channel points are all in place.
            this.postSetup.invoke();
            return Unit.INSTANCE;
        }
    }
}
