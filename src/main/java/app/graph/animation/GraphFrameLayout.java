/*
 * A FrameLayout base for graph views that holds shared drawing state: a vertical value range
 * (lowest to highest), four margins, background, label and line colours, and two reusable paints.
 * Subclasses set the range and margins, then call valueToY to place values vertically and
 * drawLabel to write text centred over a horizontal span with the area behind it erased. dp and sp
 * helpers convert sizes using the view's display metrics. The remaining members are plain
 * accessors over that state.
 */
package app.graph.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import app.ui.ColorPalette;

import com.sellenia.analyzer.R;

import we.o_2;

public class GraphFrameLayout extends FrameLayout {
    public boolean subscribed;
    public boolean ready;
    /**
     * lowest and highest bound the value range that valueToY maps onto the drawable height; both
     * start at 0.
     */
    public int lowest;
    public int highest;
    /**
     * Margins are in pixels; leftMargin also shifts label positions in drawLabel, and top/bottom
     * shrink the height used by valueToY.
     */
    public float leftMargin;
    public float rightMargin;
    public float topMargin;
    public float bottomMargin;
    public int bgColor;
    public final int graphLabelColor;
    public final int graphLineColor;
    /**
     * Starts true; within this class it is only stored and returned.
     */
    public boolean layerTypeSoftware;
    public final Paint bitmapPaint;
    /**
     * Its CLEAR transfer mode erases whatever it is drawn over instead of painting a colour.
     */
    public final Paint clearPaint;

    public GraphFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        o_2.f(context, "context");

        int bgCol = ColorPalette.ColorFactory.fromRgb(getContext().getColor(R.color.background_gray)).toArgb();
        this.bgColor = bgCol;

        this.graphLabelColor = ColorPalette.ColorFactory.fromRgb(getContext().getColor(R.color.violet)).toArgb();
        int graphLineColor = getContext().getColor(R.color.violet);
        // The line colour is the same violet as the label colour but with alpha factor 0.5.
        this.graphLineColor = ColorPalette.ColorFactory.withAlpha(graphLineColor, 50f/100f).toArgb();
        this.layerTypeSoftware = true;

        bitmapPaint = new Paint(1);

        clearPaint = new Paint();
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public final float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * The box spans the measured text width plus 5 px on each side around x, and from y + top to y
     * + bottom of the font metrics; e.g. text 40 px wide at x = 100 gives left 75 and right 125.
     */
    public static Rect labelBounds(float x, float y, String text, TextPaint labelPaint) {
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        float margin = 5;
        float halfWidth = (labelPaint.measureText(text) / 2) + margin;
        return new Rect((int) (x - halfWidth),
                        (int) (y + fm.top),
                        (int) (x + halfWidth),
                        (int) (y + fm.bottom));
    }

    // Width of a sample glyph at the 11sp label text size.
    public static float measureSampleWidth(GraphFrameLayout view) {
        Paint paint = new TextPaint(1);
        paint.setTextSize(view.spToPx(11.0f));
        Rect bound = new Rect();
        paint.getTextBounds("W", 0, 1, bound);
        return bound.width();
    }

    /**
     * label must be non-null, since its length is read directly.
     */
    public final void drawLabel(Canvas canvas, TextPaint textPaint, String label, float minimum, float maximum, float y) {
        o_2.f(canvas, "canvas");
        o_2.f(textPaint, "textPaint");
        Rect textBound = new Rect();
        // Works on a copy so the centre alignment does not change the caller's paint.
        TextPaint paint = new TextPaint(textPaint);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.getTextBounds(label, 0, label.length(), textBound);
        Paint bgPaint = new Paint();
        // Drawing with CLEAR punches a transparent hole behind the label, so lines already on the
        // canvas do not run through the text.
        bgPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Midpoint of the span after shifting both ends by leftMargin, e.g. minimum 10, maximum
        // 30, leftMargin 40 gives (50 + 70) / 2 = 60.
        float halfCenter = (minimum + leftMargin + (maximum + leftMargin)) / 2;
        // Text bounds are measured relative to the baseline, so subtracting their vertical centre
        // moves the baseline until the text's middle sits on y.
        float moveRectY = y - textBound.exactCenterY();
        Rect bound = labelBounds(halfCenter, moveRectY, label, paint);
        canvas.drawRect(bound, bgPaint);
        canvas.drawText(label, halfCenter, moveRectY, paint);
    }

    /**
     * Maps value linearly so lowest lands on the bottom margin line and highest on the top margin
     * line, then floors to a whole pixel. Example: height 200, top 10, bottom 20, range 0..100,
     * value 50 gives drawHeight 170 and y = 180 - 0.5 * 170 = 95. Values outside the range are not
     * clamped, and equal lowest and highest give an infinite or NaN result from the float division
     * rather than an exception.
     */
    public final float valueToY(Canvas canvas, float value) {
        o_2.f(canvas, "canvas");
        float drawHeight = ((float) canvas.getHeight()- bottomMargin) - topMargin;
        return (float) Math.floor(((float) canvas.getHeight()- bottomMargin) - (value - (float) lowest) / (float) (highest - lowest) * drawHeight);
    }

    public final float valueToYForInt(Canvas canvas, int value) {
        o_2.f(canvas, "canvas");
        return valueToY(canvas, (float) value);
    }

    public final float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public final boolean getSubscribed() {
        return this.subscribed;
    }

    public final void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public final boolean getReady() {
        return this.ready;
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    public final float getLeftMargin() {
        return this.leftMargin;
    }

    public final void setLeftMargin(float leftMargin) {
        this.leftMargin = leftMargin;
    }

    public final float getRightMargin() {
        return this.rightMargin;
    }

    public final void setRightMargin(float rightMargin) {
        this.rightMargin = rightMargin;
    }

    public final float getTopMargin() {
        return this.topMargin;
    }

    public final void setTopMargin(float topMargin) {
        this.topMargin = topMargin;
    }

    public final float getBottomMargin() {
        return this.bottomMargin;
    }

    public final void setBottomMargin(float bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public final int getLowest() {
        return this.lowest;
    }

    public final void setLowest(int lowest) {
        this.lowest = lowest;
    }

    public final int getHighest() {
        return this.highest;
    }

    public final void setHighest(int highest) {
        this.highest = highest;
    }

    public final Paint getBitmapPaint() {
        return this.bitmapPaint;
    }

    public final Paint getClearPaint() {
        return this.clearPaint;
    }

    public final int getGraphLineColor() {
        return this.graphLineColor;
    }

    public final int getGraphLabelColor() {
        return this.graphLabelColor;
    }

    public final int getBgColor() {
        return this.bgColor;
    }

    public final void setBgColor(int color) {
        this.bgColor = color;
    }

    public final boolean getLayerTypeSoftware() {
        return this.layerTypeSoftware;
    }

    public final void setLayerTypeSoftware(boolean layerTypeSoftware) {
        this.layerTypeSoftware = layerTypeSoftware;
    }
}
