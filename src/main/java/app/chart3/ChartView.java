/*
 * Holds the lines and labels that a chart subclass computes, together with the paints used to draw
 * them. The static drawLines and drawLabels render them. Each line is stroked with solidPaint or
 * dashedPaint according to its closed flag, and each label goes through drawAnchoredText with
 * labelPaint.
 */
package app.chart3;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import java.util.ArrayList;

import app.canvas.AnchoredPosition;
import app.canvas.LayerData;
import app.canvas.LineConnector;
import kotlin.jvm.internal.Intrinsics;

public class ChartView extends ChartRenderer {
    public ArrayList<AnchoredPosition> labels = new ArrayList<>();
    public ArrayList<LineConnector> lines = new ArrayList<>();
    /**
     * Spacing in dp; AxisView converts it to pixels for label gaps and edge insets.
     */
    public float margin = 5.0f;
    public Paint dashedPaint = new Paint(1);
    public Paint solidPaint = new Paint(1);
    public TextPaint labelPaint = new TextPaint(1);
    /**
     * A second area, separate from the inherited layer; AxisView spans its gridlines and centers
     * tickLabel across this one.
     */
    public LayerData layer2 = new LayerData(0);
    /**
     * Text given to the top tick in AxisView.buildTicks.
     */
    public String defaultText = "Text";

    public ChartView(Resources resources) {
        super(resources);
        this.dashedPaint.setStyle(Paint.Style.STROKE);
        this.dashedPaint.setStrokeWidth(TypedValue.applyDimension(1, 1.0f, resources.getDisplayMetrics()));
        // Dash and gap are 5 each, in pixels, unlike the stroke width, which is 1dp.
        this.dashedPaint.setPathEffect(new DashPathEffect(new float[]{5.0f, 5.0f}, 0.0f));
        this.solidPaint.setStyle(Paint.Style.STROKE);
        this.solidPaint.setStrokeWidth(TypedValue.applyDimension(1, 1.0f, resources.getDisplayMetrics()));
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        Resources res = this.resources;
        Intrinsics.checkNotNullParameter(res, "resources");
        this.labelPaint.setTextSize(TypedValue.applyDimension(2, 11.0f, res.getDisplayMetrics()));
        this.labelPaint.setTypeface(Typeface.MONOSPACE);
    }

    public static void drawLines(ChartView view, Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        view.drawLayerBounds(canvas, false);
        for (LineConnector line : view.lines) {
            PointF start = line.startPosition;
            PointF end = line.endPosition;
            // The closed flag picks the paint: true draws solid, false draws dashed.
            Paint paint = line.closed ? view.solidPaint : view.dashedPaint;
            Intrinsics.checkNotNullParameter(start, "startPosition");
            Intrinsics.checkNotNullParameter(end, "endPosition");
            Intrinsics.checkNotNullParameter(paint, "paint");
            canvas.drawLine(start.x, start.y, end.x, end.y, paint);
        }
    }

    public static void drawLabels(ChartView view, Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        view.drawLayerBounds(canvas, false);
        for (AnchoredPosition label : view.labels) {
            // The cast requires each label's first value to be a String.
            ChartRenderer.drawAnchoredText(canvas, (String) label.first, label.position, label.anchor, view.labelPaint);
        }
    }
}
