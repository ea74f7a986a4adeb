/*
 * Holds the layer rectangle and Resources shared by the chart views. Offers static routines to
 * draw anchored, optionally rotated text and to draw a path, plus a debug outline of the layer.
 */
package app.chart3;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;

import app.canvas.AnchoredPoint;
import app.canvas.LayerData;
import kotlin.jvm.internal.Intrinsics;

public class ChartRenderer {
    public LayerData layer;
    public Resources resources;

    public ChartRenderer(Resources resources) {
        this.layer = new LayerData(0);
        this.resources = resources;
    }

    /**
     * Shifts the text by half its measured size per anchor unit: x = position.x -
     * (width/2)*anchor.x and y = position.y + height/2 + (height/2)*anchor.y, with the halves
     * rounded down by integer division. For a 40x10 box and anchor (1, 0), that gives x - 20 and y
     * + 5.
     */
    public static void drawAnchoredText(Canvas canvas, String text, PointF position, AnchoredPoint anchor, TextPaint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        Intrinsics.checkNotNullParameter(paint, "paint");
        float xPos = position.x;
        float yPos = position.y;
        PointF offset = new PointF();
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        bounds.offset((int) offset.x - bounds.centerX(), (int) offset.y);
        float angle = anchor.distance;
        // Angles that are multiples of 360 draw directly. Other angles rotate the canvas about the
        // text point, and save/restore keeps that rotation from affecting later drawing.
        if (angle % 360.0f == 0.0f) {
            canvas.drawText(text, ((-1.0f) * (bounds.width() / 2) * anchor.x) + xPos, yPos + (bounds.height() / 2) - ((bounds.height() / 2) * anchor.y * (-1.0f)), paint);
            return;
        }
        canvas.save();
        canvas.rotate(angle, xPos, yPos);
        canvas.drawText(text, ((-1.0f) * (bounds.width() / 2) * anchor.x) + xPos, yPos + (bounds.height() / 2) - ((bounds.height() / 2) * anchor.y * (-1.0f)), paint);
        canvas.restore();
    }

    public static void drawPath(Canvas canvas, Paint paint2, Path path) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint2, "paint");
        canvas.drawPath(path, paint2);
    }

    public final void drawLayerBounds(Canvas canvas, boolean debug) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Draws only when debug is true, filling the layer rectangle so its placement can be seen.
        if (debug) {
            Paint layerPaint = new Paint();
            layerPaint.setColor(-16711681);
            LayerData layer1 = this.layer;
            float left = layer1.x;
            float top = layer1.y;
            canvas.drawRect(new RectF(left, top, layer1.width + left, layer1.height + top), layerPaint);
        }
    }

    public final void setLayer(LayerData layer) {
        Intrinsics.checkNotNullParameter(layer, "<set-?>");
        this.layer = layer;
    }
}
