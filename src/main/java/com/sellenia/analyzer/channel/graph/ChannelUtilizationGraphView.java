/*
 * Draws a bar chart of channel utilization for one frequency band, with a percent Y axis on the
 * left and channel labels along the X axis. Callers set channelStatistics, currentFrequencyBand
 * and regulatoryDomain, and each of these setters calls invalidate. invalidate filters the
 * statistics to the current band and rebuilds the bar labels in barGraph before requesting a
 * redraw. setup configures axis text, colours, ranges and renderer layers inside an action handed
 * to the base class, and onDraw paints the axis, the channel labels and the bar rectangles. After
 * that action runs, barGraph and channelRenderer share one channel point list.
 */
package com.sellenia.analyzer.channel.graph;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.chart.ChannelGraph;
import app.chart.ChannelPoint;
import app.ui.ColorPalette;
import app.canvas.LayerConfig;
import app.canvas.ValueRange;
import app.chart2.GraphView;
import com.sellenia.ess.model.FrequencyBand;
import app.regulatory.RegulatoryDomain;
import app.chart3.AxisView;
import app.chart3.ChartView;
import spectrum.ui.AddLabelAction;
import spectrum.ui.ChannelLabel;
import spectrum.ui.ChannelLabelCreator;
import spectrum.ui.SpectrumChart;
import app.spectrum.data.ChannelStatistics;
import app.regulatory.model.Channel;

import com.sellenia.analyzer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ChannelUtilizationGraphView extends GraphView {

    /**
     * Holds the band-filtered statistics and the bar labels built from them in invalidate, which
     * onDraw paints.
     */
    public final SpectrumChart barGraph;

    /**
     * Draws the channel labels along the X axis for the current band and regulatory domain.
     */
    public final ChannelGraph channelRenderer;

    /**
     * Only statistics whose channel is in this band are plotted; starts at FrequencyBand.TWO.
     */
    public FrequencyBand currentFrequencyBand;

    /**
     * Top of the Y range, applied when setup's action runs; with lowest defaulting to 0, the axis
     * spans 0 to 100 percent.
     */
    public float highest;

    /**
     * Setting this or highest after setup's action has run does not rebuild the axis in this
     * class.
     */
    public float lowest;

    /**
     * Starts as US and is passed to channelRenderer.setCountry whenever it changes.
     */
    public RegulatoryDomain regulatoryDomain;

    public ValueRange xRangeData;

    /**
     * Filled by setup's action with the Y bounds, step and inversion, then used for the axis ticks
     * and as barGraph's style.
     */
    public ValueRange yRangeData;

    /**
     * Statistics for every band; invalidate filters them. It starts as an empty list, so
     * invalidate works before any data is set.
     */
    public List<ChannelStatistics> channelStatistics;

    public ChannelUtilizationGraphView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        Intrinsics.checkNotNullParameter(context, "context");

        xRangeData = new ValueRange(0);
        yRangeData = new ValueRange(0);

        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        channelRenderer = new ChannelGraph(resources);

        resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        barGraph = new SpectrumChart(resources);

        highest = 100.0F;
        currentFrequencyBand = FrequencyBand.TWO;

        RegulatoryDomain us = RegulatoryDomain.US;
        Intrinsics.checkNotNullExpressionValue(us, "US");
        regulatoryDomain = us;

        channelStatistics = EmptyList.INSTANCE;
    }

    public final List<ChannelStatistics> getChannelStatistics() {
        return channelStatistics;
    }

    public final FrequencyBand getCurrentFrequencyBand() {
        return currentFrequencyBand;
    }

    public final float getHighest() {
        return highest;
    }

    public final float getLowest() {
        return lowest;
    }

    public final RegulatoryDomain getRegulatoryDomain() {
        return regulatoryDomain;
    }

    public final ValueRange getXRangeData() {
        return xRangeData;
    }

    public final ValueRange getYRangeData() {
        return yRangeData;
    }

    /**
     * Rebuilds barGraph's contents on every call, before the normal redraw request, so each setter
     * that calls it shows the new data.
     */
    @Override
    public final void invalidate() {
        SpectrumChart spectrumChart = barGraph;
        Iterable iterable = channelStatistics;
        FrequencyBand currentFrequencyBand = this.currentFrequencyBand;
        ArrayList<ChannelStatistics> newBands = new ArrayList<>();
        Iterator iterator = iterable.iterator();

        // Keep only the statistics of the selected band
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((ChannelStatistics)next).channel.band == currentFrequencyBand) {
                newBands.add((ChannelStatistics) next);
            }
        }

        // The filtered list replaces the previous bands, and the labels are cleared so bars from
        // an earlier band or list do not remain.
        spectrumChart.bands = newBands;
        spectrumChart.labels.clear();

        for (ChannelStatistics stats : spectrumChart.bands) {
            // The creator writes the new label into labelRef; if it makes none the reference stays
            // null and nothing is added.
            Ref.ObjectRef<ChannelLabel> labelRef = new Ref.ObjectRef<>();
            Channel channel = stats.channel;
            // Scaled to percent, so 0.42 becomes 42.0.
            Double utilization = stats.utilizationLevel * 100;
            ChannelLabelCreator creator = new ChannelLabelCreator(spectrumChart, labelRef);

            if (channel != null && utilization != null) {
                creator.invoke(channel, utilization);
            }

            ChannelLabel label = labelRef.element;
            AddLabelAction action = new AddLabelAction(spectrumChart);

            if (label != null) {
                action.invoke(label);
            }
        }

        // The standard view invalidation schedules onDraw.
        super.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        // The axis is drawn first, then the channel labels, then the bars, so the bars are painted
        // on top.
        ChartView.drawLabels(getLeftYAxisRenderer(), canvas);
        ChartView.drawLines(getLeftYAxisRenderer(), canvas);
        AxisView.drawTickLabel(getLeftYAxisRenderer(), canvas);

        ChartView.drawLabels(channelRenderer, canvas);

        SpectrumChart spectrumChart = barGraph;
        Iterator iterator = spectrumChart.labels.iterator();

        while (iterator.hasNext()) {
            ChannelLabel label = (ChannelLabel) iterator.next();
            label.getClass();

            // The rectangle runs from topLeft to bottomRight extended by the label's width and
            // height; for example, bottomRight x 40 with width 10 gives a right edge of 50.
            RectF rect = new RectF(label.topLeft.x, label.topLeft.y,
                    label.bottomRight.x + label.width,
                    label.bottomRight.y + label.height);
            Paint paint = (Paint) label.paint;
            Intrinsics.checkNotNullParameter(paint, "paint");
            canvas.drawRect(rect, paint);
        }
    }

    /**
     * Replaces the data and rebuilds the bars at once.
     */
    public final void setChannelStatistics(List<ChannelStatistics> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        channelStatistics = value;
        invalidate();
    }

    /**
     * Updates both the band filter and the X-axis renderer before rebuilding.
     */
    public final void setCurrentFrequencyBand(FrequencyBand value) {
        Intrinsics.checkNotNullParameter(value, "value");
        currentFrequencyBand = value;
        channelRenderer.setBand(value);
        invalidate();
    }

    /**
     * Does not redraw; the value is read only when setup's action runs.
     */
    public final void setHighest(float value) {
        highest = value;
    }

    public final void setLowest(float value) {
        lowest = value;
    }

    /**
     * Passes the new domain to channelRenderer, then rebuilds the bars.
     */
    public final void setRegulatoryDomain(RegulatoryDomain value) {
        Intrinsics.checkNotNullParameter(value, "value");
        regulatoryDomain = value;
        channelRenderer.setCountry(value);
        invalidate();
    }

    public final void setXRangeData(ValueRange value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        xRangeData = value;
    }

    public final void setYRangeData(ValueRange value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        yRangeData = value;
    }

    /**
     * Sets the graph layer's label and description at once, and moves the axis, colour and
     * renderer configuration into an action for the base setup; the caller's postSetup runs at the
     * end of that action.
     */
    @Override
    public void setup(Function0<Unit> postSetup) {
        Intrinsics.checkNotNullParameter(postSetup, "postSetup");
        getGraphData().visible = true;
        getGraphData().enabled = false;

        LayerConfig graphData = getGraphData();
        String utilizationText = getContext().getString(R.string.utilization);
        Intrinsics.checkNotNullExpressionValue(utilizationText, "context.getString(R.string.utilization)");
        // Locale.ROOT keeps the uppercasing the same whatever the device language is.
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String upper = utilizationText.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upper, "this as java.lang.String).toUpperCase(locale)");

        graphData.getClass();
        graphData.label = upper;

        graphData = getGraphData();
        String percentText = getContext().getString(R.string.percent);
        Intrinsics.checkNotNullExpressionValue(percentText, "context.getString(R.string.percent)");

        graphData.getClass();
        graphData.description = percentText;

        final class PostSetupAction extends Lambda implements Function0 {

            PostSetupAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Y range runs from lowest to highest with a step of 10 and is inverted; with the
                // defaults it runs from 0 to 100.
                ChannelUtilizationGraphView.this.getYRangeData().min = ChannelUtilizationGraphView.this.getLowest();
                ChannelUtilizationGraphView.this.getYRangeData().max = ChannelUtilizationGraphView.this.getHighest();
                ChannelUtilizationGraphView.this.getYRangeData().step = 10;
                ChannelUtilizationGraphView.this.getYRangeData().inverted = true;
                ChannelUtilizationGraphView.this.getLeftYAxisRenderer().tickLabel.setFirst(ChannelUtilizationGraphView.this.getGraphData().label);

                ChartView leftYAxisRenderer = ChannelUtilizationGraphView.this.getLeftYAxisRenderer();
                String description = ChannelUtilizationGraphView.this.getGraphData().description;
                leftYAxisRenderer.getClass();
                Intrinsics.checkNotNullParameter(description, "<set-?>");
                leftYAxisRenderer.defaultText = description;

                // Ticks are built after the range and texts are set, so they use these values.
                ChannelUtilizationGraphView.this.getLeftYAxisRenderer().buildTicks(ChannelUtilizationGraphView.this.getYRangeData());

                ChannelUtilizationGraphView view = ChannelUtilizationGraphView.this;
                SpectrumChart spectrumChart = view.barGraph;
                ValueRange yRangeData = view.getYRangeData();
                spectrumChart.getClass();
                Intrinsics.checkNotNullParameter(yRangeData, "<set-?>");
                // barGraph gets the same range object as the axis, so later changes to yRangeData
                // affect both.
                spectrumChart.style = yRangeData;

                view = ChannelUtilizationGraphView.this;
                // Each renderer is bound to its own layer of the X-axis renderer.
                view.channelRenderer.setXLayer(view.getXAxisRenderer().layer);

                view = ChannelUtilizationGraphView.this;
                view.barGraph.setLayer(view.getXAxisRenderer().layer2);

                Paint labelPaint2 = ChannelUtilizationGraphView.this.getLeftYAxisRenderer().labelPaint2;
                ColorPalette.ColorFactory colorFactory = ColorPalette.colorFactory;
                Context labelColorContext = ChannelUtilizationGraphView.this.getContext();
                Integer chartColorId = null;
                Integer labelColorId;
                if (labelColorContext != null) {
                    labelColorId = labelColorContext.getColor(R.color.violet);
                } else {
                    labelColorId = null;
                }
                Intrinsics.checkNotNull(labelColorId);
                // The label, axis-label and chart-label paints use violet; the dashed and solid
                // line paints use violet at half alpha.
                labelPaint2.setColor(ColorPalette.ColorFactory.fromRgb(labelColorId.intValue()).toArgb());

                Paint labelPaint = ChannelUtilizationGraphView.this.getLeftYAxisRenderer().labelPaint;
                Context labelPaintContext = ChannelUtilizationGraphView.this.getContext();
                Integer labelPaintColorId;
                if (labelPaintContext != null) {
                    labelPaintColorId = labelPaintContext.getColor(R.color.violet);
                } else {
                    labelPaintColorId = null;
                }
                Intrinsics.checkNotNull(labelPaintColorId);
                labelPaint.setColor(ColorPalette.ColorFactory.fromRgb(labelPaintColorId.intValue()).toArgb());

                Paint dashedPaint = ChannelUtilizationGraphView.this.getLeftYAxisRenderer().dashedPaint;
                Context dashedContext = ChannelUtilizationGraphView.this.getContext();
                Integer dashedColorId;
                if (dashedContext != null) {
                    dashedColorId = dashedContext.getColor(R.color.violet);
                } else {
                    dashedColorId = null;
                }
                Intrinsics.checkNotNull(dashedColorId);
                dashedPaint.setColor(ColorPalette.ColorFactory.withAlpha(dashedColorId.intValue(), 0.5F).toArgb());

                Paint solidPaint = ChannelUtilizationGraphView.this.getLeftYAxisRenderer().solidPaint;
                Context solidContext = ChannelUtilizationGraphView.this.getContext();
                Integer solidColorId;
                if (solidContext != null) {
                    solidColorId = solidContext.getColor(R.color.violet);
                } else {
                    solidColorId = null;
                }
                Intrinsics.checkNotNull(solidColorId);
                solidPaint.setColor(ColorPalette.ColorFactory.withAlpha(solidColorId.intValue(), 0.5F).toArgb());

                Paint textPaint = ChannelUtilizationGraphView.this.getLeftYAxisRenderer().labelPaint2;
                Resources resources = ChannelUtilizationGraphView.this.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                // 12 sp converted to pixels for the current display metrics.
                textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0F, resources.getDisplayMetrics()));

                ChannelUtilizationGraphView view3 = ChannelUtilizationGraphView.this;
                ChartView chart = view3.channelRenderer;
                chart.margin = 10.0F;

                Paint chartLabelPaint = chart.labelPaint;
                Context chartContext = view3.getContext();
                if (chartContext != null) {
                    chartColorId = chartContext.getColor(R.color.violet);
                }
                Intrinsics.checkNotNull(chartColorId);
                chartLabelPaint.setColor(ColorPalette.ColorFactory.fromRgb(chartColorId.intValue()).toArgb());

                ChannelUtilizationGraphView view4 = ChannelUtilizationGraphView.this;
                Paint xLabelPaint = view4.channelRenderer.labelPaint;
                Resources dimenResources = view4.getResources();
                Intrinsics.checkNotNullExpressionValue(dimenResources, "resources");
                xLabelPaint.setTextSize(dimenResources.getDimensionPixelSize(R.dimen.graph_x_label));

                ChannelUtilizationGraphView view5 = ChannelUtilizationGraphView.this;
                // Band and domain are applied again so the renderer reflects values set before
                // this action ran.
                view5.channelRenderer.setBand(view5.getCurrentFrequencyBand());
                ChannelUtilizationGraphView view6 = ChannelUtilizationGraphView.this;
                view6.channelRenderer.setCountry(view6.getRegulatoryDomain());

                ChannelUtilizationGraphView view7 = ChannelUtilizationGraphView.this;
                SpectrumChart spectrum = view7.barGraph;
                ArrayList<ChannelPoint> points = view7.channelRenderer.points;
                spectrum.getClass();
                Intrinsics.checkNotNullParameter(points, "<set-?>");
                // barGraph receives the renderer's own point list rather than a copy, so both see
                // later changes to it.
                spectrum.signals = points;
                // The caller's action runs last, after all configuration is in place.
                postSetup.invoke();

                return Unit.INSTANCE;
            }
        }

        // The action is handed to the base setup, which decides when it runs.
        super.setup(new PostSetupAction());
    }
}
