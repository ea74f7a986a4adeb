/*
 * Draws a spectrum chart: power in dBm on the y axis, with channel labels along the x axis. setup
 * fills the title and unit, then the base setup runs PostSetupAction, which builds the y ticks,
 * styles the axes and sizes the SpectrumView renderer to the data layer. onDraw draws the axis and
 * channel labels first and then drawSpectrum. drawSpectrum turns the renderer's count grid into a
 * bitmap stretched over the data layer and draws a path through linePoints on top. While the view
 * is attached, each renderer update posts a redraw, and changing the band or domain updates both
 * renderers and clears the histogram.
 */
package com.sellenia.analyzer.spectrum.graph;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.sellenia.analyzer.R;
import com.sellenia.ess.model.FrequencyBand;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.canvas.LayerData;
import app.canvas.ValueRange;
import app.chart.ChannelGraph;
import app.chart2.GraphView;
import app.chart3.AxisView;
import app.chart3.ChartView;
import app.regulatory.RegulatoryDomain;
import app.spectrum.data.SpectrumUpdate;
import app.spectrum2.SpectrumView;
import app.ui.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Spectrum screen graph: power in dBm against frequency for the selected band. The channels of
 * the band and regulatory domain label the x axis; spectrumDataRenderer keeps the density
 * histogram of the sweeps and the line of the latest one, both drawn over the data layer.
 */
public final class SpectrumGraphView extends GraphView {
    public final SpectrumView spectrumDataRenderer;
    public final ChannelGraph channelRenderer;
    public FrequencyBand currentFrequencyBand;
    public RegulatoryDomain regulatoryDomain;
    /**
     * Set from lowest and highest in PostSetupAction, with a step of 10.
     */
    public ValueRange yRangeData;
    public float lowest;
    public float highest;
    public final int densityColor;
    /**
     * Null until the first attach; each attach replaces it.
     */
    public Disposable redraws;

    public SpectrumGraphView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = getResources();
        // Owns the state that drawSpectrum reads: counts, totalCount, gradient, linePoints and the
        // layer.
        this.spectrumDataRenderer = new SpectrumView(resources);
        this.channelRenderer = new ChannelGraph(resources);
        this.yRangeData = new ValueRange(0);
        // The histogram rows run over the renderer's own -95..-25 dBm, so the axis matches it.
        this.lowest = this.spectrumDataRenderer.minDbm;
        this.highest = this.spectrumDataRenderer.maxDbm;
        // These defaults are pushed into both renderers by PostSetupAction, and again by each
        // setter.
        this.currentFrequencyBand = FrequencyBand.FIVE;
        this.regulatoryDomain = RegulatoryDomain.US;
        this.densityColor = context.getColor(R.color.light_yellow);
    }

    public final SpectrumView getSpectrumDataRenderer() {
        return this.spectrumDataRenderer;
    }

    public final FrequencyBand getCurrentFrequencyBand() {
        return this.currentFrequencyBand;
    }

    public final RegulatoryDomain getRegulatoryDomain() {
        return this.regulatoryDomain;
    }

    /**
     * A new band clears the histogram, since its columns stand for the old band's frequencies.
     */
    public final void setCurrentFrequencyBand(FrequencyBand value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.currentFrequencyBand = value;
        // Both renderers get the same band here, just as they do in PostSetupAction.
        this.channelRenderer.setBand(value);
        this.spectrumDataRenderer.setBand(value);
        this.spectrumDataRenderer.reset();
        // invalidate must be called on the UI thread, unlike the postInvalidate used for renderer
        // updates.
        invalidate();
    }

    public final void setRegulatoryDomain(RegulatoryDomain value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.regulatoryDomain = value;
        this.channelRenderer.setCountry(value);
        this.spectrumDataRenderer.setCountry(value);
        // Clears the histogram because the counts were gathered under the previous domain.
        this.spectrumDataRenderer.reset();
        invalidate();
    }

    /**
     * Redraws after every update handed to the renderer, for as long as the view is attached.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Started on attach and disposed on detach, so a detached view holds no subscription.
        this.redraws = this.spectrumDataRenderer.updates.subscribe(new RedrawConsumer());
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Disposable disposable = this.redraws;
        // The check covers a detach with no earlier attach.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final class RedrawConsumer implements Consumer<SpectrumUpdate> {
        @Override
        public final void accept(SpectrumUpdate update) {
            // The update's contents are ignored. postInvalidate works from any thread, so updates
            // need not arrive on the main thread.
            postInvalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Order sets layering: the y-axis labels, lines and tick label, then the channel labels,
        // with the spectrum last and on top.
        ChartView.drawLabels(getLeftYAxisRenderer(), canvas);
        ChartView.drawLines(getLeftYAxisRenderer(), canvas);
        AxisView.drawTickLabel(getLeftYAxisRenderer(), canvas);
        ChartView.drawLabels(this.channelRenderer, canvas);
        drawSpectrum(canvas);
    }

    /**
     * Each histogram cell is tinted by its share of the sweeps, lifted by the renderer's gradient;
     * row 0 (the lowest level) is the bottom row of the bitmap. The line of the latest sweep is
     * drawn on top.
     */
    private void drawSpectrum(Canvas canvas) {
        SpectrumView renderer = this.spectrumDataRenderer;
        int width = renderer.width;
        int rows = renderer.dbmRange;
        ArrayList counts = renderer.counts;
        int total = renderer.totalCount;
        // Nothing is drawn until the renderer is sized, or if counts does not hold exactly rows ×
        // width cells; for example, width 0 before setup.
        if (width <= 0 || rows <= 0 || counts.size() != rows * width) {
            return;
        }
        LayerData layer = renderer.layer;
        // Cells left at 0 are fully transparent. This covers every cell with no count, and the
        // whole grid when total is 0.
        int[] pixels = new int[rows * width];
        if (total > 0) {
            ArrayList gradient = renderer.gradient;
            for (int row = 0; row < rows; row++) {
                for (int column = 0; column < width; column++) {
                    int count = ((Number) counts.get(row * width + column)).intValue();
                    if (count <= 0) {
                        continue;
                    }
                    // Multiplying before dividing keeps integer precision. Example: with 11
                    // gradient entries and total 200, a count of 50 gives 50×10/200 = 2, and a
                    // count of 200 gives 10; min caps the step at the last entry.
                    int step = Math.min(gradient.size() - 1, count * (gradient.size() - 1) / total);
                    float alpha = ((Number) gradient.get(step)).floatValue();
                    // Flips rows so higher levels sit higher on screen; for example, with 70 rows,
                    // row 0 lands in bitmap row 69.
                    pixels[(rows - 1 - row) * width + column] = ColorPalette.ColorFactory.withAlpha(this.densityColor, alpha).toArgb();
                }
            }
        }
        // Hands the built frame back to the renderer.
        renderer.pixels = pixels;
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, rows, Bitmap.Config.ARGB_8888);
        // A null source rect scales the whole rows × width bitmap to the data layer, so each cell
        // is stretched to fill its share of the layer.
        canvas.drawBitmap(bitmap, null, new RectF(layer.x, layer.y, layer.x + layer.width, layer.y + layer.height), renderer.bitmapPaint);
        // Line points are keyed by column with y in 0..height of the data layer.
        Path path = new Path();
        boolean first = true;
        // Iterates a copy in the source map's order, so changes to linePoints during the loop do
        // not reach it.
        for (Map.Entry entry : (Iterable<Map.Entry>) new LinkedHashMap(renderer.linePoints).entrySet()) {
            float x = layer.x + ((Number) entry.getKey()).floatValue();
            float y = layer.y + ((Number) entry.getValue()).floatValue();
            // The first point starts the path. An empty map gives an empty path, which draws
            // nothing.
            if (first) {
                path.moveTo(x, y);
                first = false;
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, renderer.linePaint);
    }

    @Override
    public void setup(Function0<Unit> postSetup) {
        Intrinsics.checkNotNullParameter(postSetup, "postSetup");
        getGraphData().visible = true;
        getGraphData().enabled = false;
        String title = getContext().getString(R.string.spectrum);
        // Locale.ROOT keeps locale-specific case rules from changing the title.
        getGraphData().label = title.toUpperCase(Locale.ROOT);
        getGraphData().description = getContext().getString(R.string.dBm);
        // The caller's callback is wrapped so it runs only after PostSetupAction has configured
        // the axes and renderers.
        super.setup(new PostSetupAction(postSetup));
    }

    /**
     * Run by the base setup once the layers are sized: builds the dBm axis, lays the channel
     * labels on the x axis and sizes the histogram to the data layer.
     */
    private final class PostSetupAction extends Lambda<Unit> implements Function0<Unit> {
        private final Function0<Unit> postSetup;

        PostSetupAction(Function0<Unit> postSetup) {
            super(0);
            this.postSetup = postSetup;
        }

        @Override
        public final Unit invoke() {
            SpectrumGraphView view = SpectrumGraphView.this;
            view.yRangeData.min = view.lowest;
            view.yRangeData.max = view.highest;
            view.yRangeData.step = 10;
            view.yRangeData.inverted = true;
            view.getLeftYAxisRenderer().tickLabel.setFirst(view.getGraphData().label);
            view.getLeftYAxisRenderer().defaultText = view.getGraphData().description;
            // Ticks are built only after min, max, step and inverted are all set.
            view.getLeftYAxisRenderer().buildTicks(view.yRangeData);
            int violet = view.getContext().getColor(R.color.violet);
            view.getLeftYAxisRenderer().labelPaint2.setColor(ColorPalette.ColorFactory.fromRgb(violet).toArgb());
            view.getLeftYAxisRenderer().labelPaint2.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, view.getResources().getDisplayMetrics()));
            view.getLeftYAxisRenderer().labelPaint.setColor(ColorPalette.ColorFactory.fromRgb(violet).toArgb());
            view.getLeftYAxisRenderer().dashedPaint.setColor(ColorPalette.ColorFactory.withAlpha(violet, 0.5f).toArgb());
            view.getLeftYAxisRenderer().solidPaint.setColor(ColorPalette.ColorFactory.withAlpha(violet, 0.5f).toArgb());
            ChannelGraph channels = view.channelRenderer;
            channels.margin = 10.0f;
            channels.labelPaint.setColor(ColorPalette.ColorFactory.fromRgb(violet).toArgb());
            channels.labelPaint.setTextSize(view.getResources().getDimensionPixelSize(R.dimen.graph_x_label));
            channels.setXLayer(view.getXAxisRenderer().layer);
            channels.setBand(view.currentFrequencyBand);
            channels.setCountry(view.regulatoryDomain);
            SpectrumView renderer = view.spectrumDataRenderer;
            renderer.setLayer(view.getDataLayerData());
            renderer.setBand(view.currentFrequencyBand);
            renderer.setCountry(view.regulatoryDomain);
            // Casting to int truncates the layer's float size.
            int width = (int) view.getDataLayerData().width;
            int height = (int) view.getDataLayerData().height;
            // The histogram is resized only when the data layer changes size, as reset clears it.
            if (width != renderer.width || height != renderer.height || !renderer.running) {
                // Negative sizes are clamped to 0, and drawSpectrum then skips drawing.
                renderer.width = Math.max(width, 0);
                renderer.height = Math.max(height, 0);
                renderer.reset();
            }
            renderer.running = true;
            // The caller's callback runs last, once both renderers are configured.
            this.postSetup.invoke();
            return Unit.INSTANCE;
        }
    }
}
