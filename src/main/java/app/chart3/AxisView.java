/*
 * Builds a value axis as horizontal gridlines with number labels. buildTicks steps from the range
 * maximum down to its minimum, maps each value to a y coordinate, and adds a line and a label to
 * the inherited lists. The top tick's line is split around the centered tickLabel, and that tick
 * shows defaultText. The inherited drawLines and drawLabels, plus drawTickLabel, then render what
 * buildTicks stored.
 */
package app.chart3;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import app.canvas.AnchoredPoint;
import app.canvas.AnchoredPosition;
import app.canvas.LayerData;
import app.canvas.LineConnector;
import app.canvas.ValueRange;
import app.config.Support;
import kotlin.jvm.internal.Intrinsics;
import util.HashCombiner;

public final class AxisView extends ChartView {
    /**
     * Value 1 puts labels at layer's right edge and value 2 at its left edge; any other value
     * leaves them at (0,0) with a zero anchor.
     */
    public int orientation;
    public AnchoredPosition tickLabel = new AnchoredPosition(null, 3);
    /**
     * Measures tickLabel in addLabelSegments and draws it in drawTickLabel, so the cut-out in the
     * line matches the drawn text.
     */
    public TextPaint labelPaint2 = new TextPaint(1);

    public AxisView(Resources resources, int orientation) {
        super(resources);
        Support.checkNotNull(orientation, "orientation");
        this.orientation = orientation;
        this.labelPaint2.setTextAlign(Paint.Align.CENTER);
        Resources res = this.resources;
        Intrinsics.checkNotNullParameter(res, "resources");
        this.labelPaint2.setTextSize(TypedValue.applyDimension(2, 12.0f, res.getDisplayMetrics()));
        this.labelPaint2.setTypeface(Typeface.MONOSPACE);
    }

    /**
     * Without checkCollision, or with an empty tickLabel, one segment spans the width of layer2.
     * Otherwise two segments stop margin dp short of the label's box. With layer2 from 0 to 300
     * and a 40px label centered at 150, they run from 0 to 130-gap and from 300 to 170+gap.
     */
    public final void addLabelSegments(float yPosition, boolean checkCollision) {
        if (!checkCollision || ((String) this.tickLabel.first).length() <= 0) {
            this.lines.add(new LineConnector(new PointF(this.layer2.x, yPosition), new PointF(this.layer2.x + this.layer2.width, yPosition), 4));
            return;
        }
        AnchoredPosition label = this.tickLabel;
        Paint textPaint = this.labelPaint2;
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        String text = (String) label.first;
        PointF point = label.position;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(point, "position");
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        // getTextBounds measures around the origin, so the box is centered on the label's x and
        // moved down to its y.
        bounds.offset((int) point.x - bounds.centerX(), (int) point.y);
        Resources res = this.resources;
        Intrinsics.checkNotNullParameter(res, "resources");
        float gap = TypedValue.applyDimension(1, this.margin, res.getDisplayMetrics());
        // Leave a gap around the label text on both sides of the line
        this.lines.add(new LineConnector(new PointF(this.layer2.x, yPosition), new PointF(bounds.left - gap, yPosition), checkCollision));
        this.lines.add(new LineConnector(new PointF(this.layer2.x + this.layer2.width, yPosition), new PointF(bounds.right + gap, yPosition), checkCollision));
    }

    /**
     * Clears both lists first so each call rebuilds the ticks instead of adding to them.
     * tickLabel.position is set before the loop because addLabelSegments reads it for the top
     * tick.
     */
    public final void buildTicks(ValueRange value) {
        float yPosition;
        Intrinsics.checkNotNullParameter(value, "value");
        this.labels.clear();
        this.lines.clear();
        this.tickLabel.position = new PointF((this.layer2.width / 2) + this.layer2.x, this.layer2.y);
        this.tickLabel.anchor = new AnchoredPoint(0.0f);
        float runningTick = value.max;
        Resources res = this.resources;
        Intrinsics.checkNotNullParameter(res, "resources");
        float gap = TypedValue.applyDimension(1, this.margin, res.getDisplayMetrics());
        while (true) {
            // With min 0, max 100 and step 25, the ticks are 100, 75, 50, 25, 0.
            if (!(runningTick >= value.min)) {
                return;
            }
            if (value.inverted) {
                yPosition = value.mapValue(this.layer, runningTick);
            } else {
                LayerData targetLayerData = this.layer;
                Intrinsics.checkNotNullParameter(targetLayerData, "targetLayerData");
                float height = targetLayerData.height;
                float min = value.min;
                // Max maps to 0 and min maps to height. With height 200 and range 0 to 100, tick
                // 75 gives 200 - 0.75 * 200 = 50.
                yPosition = height - (runningTick - min) / (value.max - min) * height;
            }
            String tickLabel;
            // With a positive step this holds for the first tick, at max. Other ticks get a
            // full-width line and their value formatted with the pattern "%.0f".
            if (runningTick + ((float) value.step) > value.max) {
                addLabelSegments(yPosition, true);
                tickLabel = this.defaultText;
            } else {
                addLabelSegments(yPosition, false);
                tickLabel = HashCombiner.format(new Object[]{Float.valueOf(runningTick)}, 1, "%.0f", "format(format, *args)");
            }
            PointF labelPosition = new PointF();
            AnchoredPoint labelAnchor = new AnchoredPoint(0.0f);
            // Labels are inset by gap from the edge of layer, on the side that orientation
            // selects.
            int i = this.orientation;
            if (i == 1) {
                labelPosition.x = (this.layer.x + this.layer.width) - gap;
                labelPosition.y = yPosition;
                labelAnchor = new AnchoredPoint(1.0f);
            } else if (i == 2) {
                labelPosition.x = this.layer.x + gap;
                labelPosition.y = yPosition;
                labelAnchor = new AnchoredPoint(-1.0f);
            }
            AnchoredPosition it = new AnchoredPosition(labelPosition, 2);
            it.anchor = labelAnchor;
            it.setFirst(tickLabel);
            this.labels.add(it);
            runningTick -= value.step;
        }
    }

    public static void drawTickLabel(AxisView view, Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        view.drawLayerBounds(canvas, false);
        AnchoredPosition anchoredPosition = view.tickLabel;
        ChartRenderer.drawAnchoredText(canvas, (String) anchoredPosition.first, anchoredPosition.position, anchoredPosition.anchor, view.labelPaint2);
    }
}
