package com.sellenia.analyzer.graph.legacy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;

import app.graph.animation.FocusInvalidatingView;
import app.graph.animation.GraphFrameLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * The grid beneath the traces of RssiGraphView and UtilizationGraphView, drawn like PingGraphView's:
 * dashed lines every interval from the graph's lowest to its highest value, labelled on the right,
 * the top one solid and labelled with the unit, and the title centred on it over a cleared box.
 */
public final class GridPlane extends FocusInvalidatingView {
    public final GraphFrameLayout graph;
    public final int interval;
    public final int unit;
    public final int title;

    public GridPlane(Context context, GraphFrameLayout graph, int interval, int unit, int title) {
        super(context);
        this.graph = graph;
        this.interval = interval;
        this.unit = unit;
        this.title = title;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        this.graph.setReady(false);
        canvas.drawARGB(0, 0, 0, 0);
        float width = canvas.getWidth();
        TextPaint textPaint = new TextPaint(1);
        textPaint.setColor(this.graph.getGraphLabelColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(this.graph.spToPx(11.0f));
        Paint paint = new Paint(1);
        paint.setStrokeWidth(TypedValue.applyDimension(1, 1.0f, getResources().getDisplayMetrics()));
        paint.setColor(this.graph.getGraphLineColor());
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new DashPathEffect(new float[]{5.0f, 5.0f}, 0.0f));
        // For example -95 to -25 with step 10 draws 8 lines; the top one is solid and labelled
        // with the unit, the others show their value.
        for (int value = this.graph.getLowest(); value <= this.graph.getHighest(); value += this.interval) {
            float y = this.graph.valueToYForInt(canvas, value);
            String label;
            if (this.interval + value > this.graph.getHighest()) {
                paint.setPathEffect(null);
                paint.setStrokeWidth(this.graph.dpToPx(0.5f));
                label = getContext().getString(this.unit);
            } else {
                label = String.valueOf(value);
            }
            canvas.drawLine(this.graph.getLeftMargin(), y, width - this.graph.getRightMargin(), y, paint);
            canvas.drawText(label, width - this.graph.getRightMargin() + 5, textPaint.getTextSize() / 2.0f + y, textPaint);
        }
        // The title is centred on the top line over a cleared box.
        String header = "   " + getContext().getString(this.title) + "   ";
        Rect bounds = new Rect();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.getTextBounds(header, 0, header.length(), bounds);
        float x = this.graph.getLeftMargin() + (width - this.graph.getLeftMargin() - this.graph.getRightMargin()) / 2;
        float y = this.graph.valueToYForInt(canvas, this.graph.getHighest()) - bounds.exactCenterY();
        canvas.drawRect(GraphFrameLayout.labelBounds(x, y, header, textPaint), this.graph.getClearPaint());
        canvas.drawText(header, x, y, textPaint);
        this.graph.setReady(true);
    }
}
