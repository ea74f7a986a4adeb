/*
 * Plots detected interference events as rectangles over a channel axis, with power in dBm on the
 * left axis. Changing the band, the regulatory domain or the event list pushes the value into the
 * channel renderer where one applies and calls invalidate. invalidate keeps only the events on the
 * current band and rebuilds the interferer shapes before asking the base view to redraw. setup
 * fills the y range from lowest and highest, builds the axis ticks, colours and sizes the paints,
 * attaches both renderers to the x-axis layers and hands the channel points to the interferer
 * renderer. onConfigurationChanged reruns setup, and onDraw paints the axis, the channel labels
 * and then every shape.
 */
package com.sellenia.analyzer.interference.graph;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import units.AnalysisMode;

import app.chart3.AxisView;
import app.chart3.ChartView;

import com.sellenia.ess.model.FrequencyBand;

import selnoren.SelnoRenRenderer;
import selnoren.ChannelShape;
import selnoren.ChannelUpdateLambda;

import app.chart.ChannelGraph;

import app.regulatory.model.ChannelSet;

import app.ui.ColorPalette;

import com.sellenia.analyzer.R;

import app.domain.interference.ContentionLevel;
import app.domain.interference.InterferenceDetectionEvent;

import app.chart2.GraphView;

import app.canvas.ValueRange;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.regulatory.RegulatoryDomain;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InterfererGraphView extends GraphView {

    /**
     * Events are kept only when their frequencyBand is this same object (compared with ==), so
     * setting it changes which interferers get drawn.
     */
    public FrequencyBand currentFrequencyBand;
    /**
     * Upper y bound in dBm, read only inside setup's block. With the default -25 and lowest -95,
     * the axis spans 70 dB in steps of 5.
     */
    public float highest;

    /**
     * Full list across all bands. It starts empty so that invalidate has something to iterate
     * before any setter runs, and only a band-filtered copy reaches the renderer.
     */
    public List<? extends InterferenceDetectionEvent> interferers;
    /**
     * Lower y bound in dBm. Like highest, a new value only reaches the axis on the next setup
     * call.
     */
    public float lowest;

    public RegulatoryDomain regulatoryDomain;
    public ValueRange xRangeData = new ValueRange(0);
    public ValueRange yRangeData = new ValueRange(0);

    /**
     * Draws the channel labels on the x-axis layer and owns the points the interferer renderer
     * lays its shapes over.
     */
    public final ChannelGraph channelRenderer;

    /**
     * Holds the filtered events (levels) and the shapes built from them, which onDraw turns into
     * rectangles.
     */
    public final SelnoRenRenderer interfererRenderer;

    public InterfererGraphView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        this.channelRenderer = new ChannelGraph(resources);
        Resources resources2 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "resources");
        this.interfererRenderer = new SelnoRenRenderer(resources2);
        this.lowest = -95.0f;
        this.highest = -25.0f;
        this.currentFrequencyBand = FrequencyBand.FIVE;
        RegulatoryDomain regulatoryDomain = RegulatoryDomain.UNITED_STATES;
        Intrinsics.checkNotNullExpressionValue(regulatoryDomain, "US");
        this.regulatoryDomain = regulatoryDomain;
        this.interferers = EmptyList.INSTANCE;
    }

    public final FrequencyBand getCurrentFrequencyBand() {
        return this.currentFrequencyBand;
    }

    public final float getHighest() {
        return this.highest;
    }

    /**
     * Unchecked cast of the wildcard field; it returns the same list object held by the view.
     */
    public final List<InterferenceDetectionEvent> getInterferers() {
        return (List<InterferenceDetectionEvent>) this.interferers;
    }

    public final float getLowest() {
        return this.lowest;
    }

    public final RegulatoryDomain getRegulatoryDomain() {
        return this.regulatoryDomain;
    }

    public final ValueRange getXRangeData() {
        return this.xRangeData;
    }

    public final ValueRange getYRangeData() {
        return this.yRangeData;
    }

    /**
     * Replacing the range after setup leaves interfererRenderer.style pointing at the previous
     * object until setup runs again, because setup assigns the reference, not a copy.
     */
    public final void setXRangeData(ValueRange valueRange) {
        Intrinsics.checkNotNullParameter(valueRange, "<set-?>");
        this.xRangeData = valueRange;
    }

    public final void setYRangeData(ValueRange valueRange) {
        Intrinsics.checkNotNullParameter(valueRange, "<set-?>");
        this.yRangeData = valueRange;
    }

    /**
     * Graph flags and the label are set before calling the base setup. The axis and renderer
     * configuration happens in the block handed to the base class, which runs postSetup last.
     */
    @Override
    public void setup(Function0<Unit> postSetup) {
        Intrinsics.checkNotNullParameter(postSetup, "postSetup");
        // These flags are set before super.setup so the base setup sees them; the label is later
        // copied into the left-axis tick label.
        getGraphData().visible = true;
        getGraphData().enabled = false;
        getGraphData().label = "POWER";
        super.setup(new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // The range is filled before buildTicks below so the ticks use these bounds. With
                // inverted set, the axis runs opposite to the default order.
                InterfererGraphView.this.getYRangeData().min = InterfererGraphView.this.getLowest();
                InterfererGraphView.this.getYRangeData().max = InterfererGraphView.this.getHighest();
                InterfererGraphView.this.getYRangeData().step = 5;
                InterfererGraphView.this.getYRangeData().inverted = true;
                InterfererGraphView.this.getLeftYAxisRenderer().tickLabel.setFirst(InterfererGraphView.this.getGraphData().label);
                InterfererGraphView.this.getLeftYAxisRenderer().defaultText = "dBm";
                // Must follow the min, max and step writes; building earlier would use stale
                // values.
                InterfererGraphView.this.getLeftYAxisRenderer().buildTicks(InterfererGraphView.this.getYRangeData());
                InterfererGraphView interfererGraphView = InterfererGraphView.this;
                // Shares the same ValueRange object, so the interferer renderer maps power with
                // exactly the axis bounds.
                interfererGraphView.interfererRenderer.style = interfererGraphView.getYRangeData();
                InterfererGraphView interfererGraphView2 = InterfererGraphView.this;
                // The channel renderer uses the x axis's layer, and the interferer renderer uses
                // layer2 on the next line, so both draw against the same horizontal axis.
                interfererGraphView2.channelRenderer.setXLayer(interfererGraphView2.getXAxisRenderer().layer);
                InterfererGraphView interfererGraphView3 = InterfererGraphView.this;
                interfererGraphView3.interfererRenderer.setLayer(interfererGraphView3.getXAxisRenderer().layer2);
                Paint labelPaint = InterfererGraphView.this.getLeftYAxisRenderer().labelPaint2;
                ColorPalette.ColorFactory colorFactory = ColorPalette.colorFactory;
                Context context = InterfererGraphView.this.getContext();
                // A null context yields null here, and checkNotNull then throws a
                // NullPointerException instead of colouring with a missing value.
                Integer violet = context != null ? Integer.valueOf(context.getColor(R.color.violet)) : null;
                Intrinsics.checkNotNull(violet);
                labelPaint.setColor(colorFactory.fromRgb(violet.intValue()).toArgb());
                Paint labelPaint2 = InterfererGraphView.this.getLeftYAxisRenderer().labelPaint;
                Context context2 = InterfererGraphView.this.getContext();
                Integer violet2 = context2 != null ? Integer.valueOf(context2.getColor(R.color.violet)) : null;
                Intrinsics.checkNotNull(violet2);
                labelPaint2.setColor(colorFactory.fromRgb(violet2.intValue()).toArgb());
                Paint dashedPaint = InterfererGraphView.this.getLeftYAxisRenderer().dashedPaint;
                Context context3 = InterfererGraphView.this.getContext();
                Integer violet3 = context3 != null ? Integer.valueOf(context3.getColor(R.color.violet)) : null;
                Intrinsics.checkNotNull(violet3);
                // The grid lines use violet at half alpha (0.5f), while the labels above keep the
                // colour opaque.
                dashedPaint.setColor(colorFactory.withAlpha(violet3.intValue(), 0.5f).toArgb());
                Paint solidPaint = InterfererGraphView.this.getLeftYAxisRenderer().solidPaint;
                Context context4 = InterfererGraphView.this.getContext();
                Integer violet4 = context4 != null ? Integer.valueOf(context4.getColor(R.color.violet)) : null;
                Intrinsics.checkNotNull(violet4);
                solidPaint.setColor(colorFactory.withAlpha(violet4.intValue(), 0.5f).toArgb());
                Paint labelPaint3 = InterfererGraphView.this.getLeftYAxisRenderer().labelPaint2;
                Resources resources = InterfererGraphView.this.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so 12 sp is scaled by the display's scaled
                // density; for example, at a scaled density of 2.0 it becomes 24 px.
                labelPaint3.setTextSize(TypedValue.applyDimension(2, 12.0f, resources.getDisplayMetrics()));
                Paint labelPaint4 = InterfererGraphView.this.channelRenderer.labelPaint;
                Context context5 = InterfererGraphView.this.getContext();
                Integer violet5 = context5 != null ? Integer.valueOf(context5.getColor(R.color.violet)) : null;
                Intrinsics.checkNotNull(violet5);
                labelPaint4.setColor(colorFactory.fromRgb(violet5.intValue()).toArgb());
                Paint labelPaint5 = InterfererGraphView.this.channelRenderer.labelPaint;
                Resources resources2 = InterfererGraphView.this.getResources();
                Intrinsics.checkNotNullExpressionValue(resources2, "resources");
                // Channel labels use 7 sp, smaller than the 12 sp axis labels.
                labelPaint5.setTextSize(TypedValue.applyDimension(2, 7.0f, resources2.getDisplayMetrics()));
                // Band and country are applied before the points are handed over on the next
                // lines, so the interferer renderer gets the point list for this band and domain.
                InterfererGraphView.this.channelRenderer.setBand(InterfererGraphView.this.getCurrentFrequencyBand());
                InterfererGraphView.this.channelRenderer.setCountry(InterfererGraphView.this.getRegulatoryDomain());
                InterfererGraphView interfererGraphView4 = InterfererGraphView.this;
                // Assigns the channel renderer's list by reference, so both renderers work from
                // the same points object.
                interfererGraphView4.interfererRenderer.channels = interfererGraphView4.channelRenderer.points;
                // Runs last, after every axis and renderer setting above is in place.
                postSetup.invoke();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Rebuilds the axis and paints so colours and sp text sizes are read again from the
        // resources under the new configuration; the no-op callback adds nothing further.
        setup(EmptyPostSetup.INSTANCE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The base drawing goes first, so the axis, labels and interferer rectangles are painted
        // over it.
        super.onDraw(canvas);
        ChartView.drawLabels(getLeftYAxisRenderer(), canvas);
        ChartView.drawLines(getLeftYAxisRenderer(), canvas);
        AxisView.drawTickLabel(getLeftYAxisRenderer(), canvas);
        ChartView.drawLabels(this.channelRenderer, canvas);
        // Each interferer shape is drawn as a filled rectangle.
        for (ChannelShape shape : this.interfererRenderer.shapes) {
            PointF topLeft = shape.topLeft;
            PointF origin = shape.bottomRight;
            // Right and bottom are bottomRight plus width and height. For example, topLeft
            // (10,20), bottomRight (30,80), width 5 and height 0 give RectF(10,20,35,80).
            RectF rect = new RectF(topLeft.x, topLeft.y, origin.x + shape.width, origin.y + shape.height);
            Paint paint = (Paint) shape.paint;
            canvas.drawRect(rect, paint);
        }
    }

    public final void setCurrentFrequencyBand(FrequencyBand frequencyBand2) {
        Intrinsics.checkNotNullParameter(frequencyBand2, "value");
        this.currentFrequencyBand = frequencyBand2;
        // The renderer gets the band here, and invalidate then refilters the events for it.
        this.channelRenderer.setBand(frequencyBand2);
        invalidate();
    }

    public final void setHighest(float f2) {
        // This only stores the value; it neither redraws nor updates yRangeData until setup runs.
        this.highest = f2;
    }

    public final void setInterferers(List<? extends InterferenceDetectionEvent> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        // invalidate refilters this list immediately, so the shapes match it before the next draw.
        this.interferers = list;
        invalidate();
    }

    public final void setLowest(float f2) {
        this.lowest = f2;
    }

    public final void setRegulatoryDomain(RegulatoryDomain regulatoryDomain) {
        Intrinsics.checkNotNullParameter(regulatoryDomain, "value");
        this.regulatoryDomain = regulatoryDomain;
        // Updates the channel renderer's domain and then rebuilds the shapes through invalidate.
        this.channelRenderer.setCountry(regulatoryDomain);
        invalidate();
    }

    @Override
    public final void invalidate() {
        SelnoRenRenderer selnoRenRenderer = this.interfererRenderer;
        List<? extends InterferenceDetectionEvent> list = this.interferers;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((InterferenceDetectionEvent) next).frequencyBand == this.currentFrequencyBand) {
                arrayList.add(next);
            }
        }
        // Rebuild the shapes for the interferers on the current band.
        selnoRenRenderer.levels = arrayList;
        // Old shapes are cleared first so that only the shapes added in this pass remain.
        selnoRenRenderer.shapes.clear();
        for (InterferenceDetectionEvent event : selnoRenRenderer.levels) {
            ChannelSet channelSet = event.affectedChannels;
            ContentionLevel contentionLevel = event.contention;
            AnalysisMode analysisMode = event.getPower();
            Boolean active = InterferenceDetectionEvent.isRecent(event);
            // A fresh update lambda is built for each event and bound to this renderer.
            ChannelUpdateLambda update = new ChannelUpdateLambda(selnoRenRenderer);
            // An event missing any of its channels, contention, power or recency value is skipped
            // without a shape.
            if (channelSet != null && contentionLevel != null && analysisMode != null && active != null) {
                update.invoke(channelSet, contentionLevel, analysisMode, active);
            }
        }
        // Called after the shapes are rebuilt, so the next onDraw sees the current set.
        super.invalidate();
    }
}
