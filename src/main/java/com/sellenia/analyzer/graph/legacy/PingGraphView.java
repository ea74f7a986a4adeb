/*
 * Draws a live ping graph from two stacked children that share this view's layout values: margins,
 * value-to-Y mapping, point count, duration and bar height. GraphPlane paints the static frame,
 * with dashed horizontal lines from lowest to highest every interval, rotated time labels along
 * the bottom and a header centred on the top line. PingGraphSurface, a transparent SurfaceView
 * ordered on top, is fed one sample at a time through drawGraph, which paints a threshold-coloured
 * column and a BSSID-coloured bar into an off-screen bitmap and posts it. The children are added
 * in onAttachedToWindow, after the margins are sized from text width.
 */
package com.sellenia.analyzer.graph.legacy;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.LinearInterpolator;

import com.sellenia.analyzer.R;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;

import app.config.Support;
import app.graph.animation.FocusInvalidatingView;
import app.graph.animation.GraphFrameLayout;
import app.ui.ColorPalette;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class PingGraphView extends GraphFrameLayout {
    /**
     * Milliseconds represented by one point; onDraw divides it by 1000 for the time labels.
     */
    public int duration;
    /**
     * Step between horizontal grid lines, in graph value units.
     */
    public int interval;
    public GraphPlane plane;
    public PingGraphSurface surface;
    /**
     * Number of columns the plot width is split into; also the number of time labels.
     */
    public int totalPoints;
    /**
     * Height of the bar row under the plot, read through getBarHeight and written through
     * setBarHeight.
     */
    public float maxLabelByteSize;

    /**
     * Static background layer with no state of its own; everything it shows is recomputed on each
     * onDraw.
     */
    public final class GraphPlane extends FocusInvalidatingView {
        public GraphPlane(Context context) {
            super(context);
        }

        /**
         * Paints grid, labels and header in one pass; setReady(false) at the start and
         * setReady(true) at the end bracket the pass, so ready is false while it runs.
         */
        @Override
        public final void onDraw(Canvas canvas) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            super.onDraw(canvas);
            PingGraphView.this.setReady(false);
            canvas.drawARGB(0, 0, 0, 0);
            float width = canvas.getWidth();
            // Flag 1 is Paint.ANTI_ALIAS_FLAG; the line paint below uses the same flag.
            TextPaint textPaint = new TextPaint(1);
            textPaint.setColor(PingGraphView.this.getGraphLabelColor());
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(PingGraphView.this.spToPx(11.0f));
            textPaint.setDither(true);
            textPaint.setAntiAlias(true);
            Paint paint = new Paint(1);
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, giving a 1 dp stroke.
            paint.setStrokeWidth(TypedValue.applyDimension(1, 1.0f, getResources().getDisplayMetrics()));
            paint.setColor(PingGraphView.this.getGraphLineColor());
            paint.setStyle(Paint.Style.STROKE);
            // Dashes of 5 px drawn and 5 px skipped.
            paint.setPathEffect(new DashPathEffect(new float[]{5.0f, 5.0f}, 0.0f));
            paint.setDither(true);
            paint.setAntiAlias(true);
            // With the defaults (lowest 0, highest 240, interval 20), lines fall at 0, 20, ...,
            // 240. 240 has no room for another step, so it gets a solid 0.5 dp line labelled "ms".
            // 220 has room for one more step only and is labelled ">220". The rest show their
            // plain value. The solid style can only hit the last iteration, because the step that
            // triggers it pushes lowest past highest.
            for (int lowest = PingGraphView.this.getLowest(); lowest <= PingGraphView.this.getHighest(); lowest += PingGraphView.this.getInterval()) {
                float valueToYForInt = PingGraphView.this.valueToYForInt(canvas, lowest);
                if (lowest >= PingGraphView.this.getLowest()) {
                    String str;
                    if (PingGraphView.this.getInterval() + lowest > PingGraphView.this.getHighest()) {
                        paint.setPathEffect(null);
                        str = "ms";
                        paint.setStrokeWidth(PingGraphView.this.dpToPx(0.5f));
                    } else if (PingGraphView.this.getInterval() * 2 + lowest > PingGraphView.this.getHighest()) {
                        str = ">" + lowest;
                    } else {
                        str = String.valueOf(lowest);
                    }
                    canvas.drawLine(PingGraphView.this.getLeftMargin(), valueToYForInt, (width - PingGraphView.this.getRightMargin()), valueToYForInt, paint);
                    // The label sits 5 px right of the plot area, shifted down by half the text
                    // size to centre it on its line.
                    canvas.drawText(str, width - PingGraphView.this.getRightMargin() + 5, textPaint.getTextSize() / 2.0f + valueToYForInt, textPaint);
                }
            }
            textPaint.setTextAlign(Paint.Align.RIGHT);
            // Width of one column is the plot width over the point count, e.g. (1080 - 10 - 50) /
            // 21 ≈ 48.6 px.
            float total_width = (width - PingGraphView.this.getLeftMargin() - PingGraphView.this.getRightMargin()) / PingGraphView.this.getPointCount();
            // Baseline sits 5 px below the plot; adding the bar height puts the time labels under
            // the bar row that the surface draws.
            float y = ((getHeight() - PingGraphView.this.getBottomMargin()) + 5);
            float labelY = y + PingGraphView.this.getBarHeight();
            // Whole seconds per point, truncated: 1000 ms gives 1, 2500 ms gives 2, and anything
            // below 1000 gives 0.
            int total_draw = PingGraphView.this.getDuration() / 1000;
            int total_point = PingGraphView.this.getPointCount();
            // xl = 1 anchors at the plot's right edge and each step moves one column left. Labels
            // read "NOW", then (xl - 1) times the seconds per point, with the leftmost replaced by
            // "SEC.", so 21 points at 1 s give NOW, 1, ..., 19, SEC.
            for (int xl = 1; xl <= total_point; xl++) {
                float xp = (width - PingGraphView.this.getRightMargin()) + total_width - xl * total_width;
                String str2 = String.valueOf((xl - 1) * total_draw);
                if (xl - 1 <= 0) {
                    str2 = "NOW";
                } else if (xl == PingGraphView.this.getPointCount()) {
                    str2 = "SEC.";
                }
                canvas.save();
                // Rotating -90° around the anchor makes the text run upwards; with right alignment
                // it ends at the anchor.
                canvas.rotate(-90.0f, xp, labelY);
                Rect bounds = new Rect();
                // Only the first character is measured; its vertical centre offsets the baseline
                // so the rotated text is centred on xp.
                textPaint.getTextBounds(str2, 0, 1, bounds);
                canvas.drawText(str2, xp, labelY - (float)bounds.exactCenterY(), textPaint);
                canvas.restore();
            }
            Rect bounds = new Rect();
            // Six spaces on each side widen the header's bounds, so the rectangle painted behind
            // it extends past the text.
            String header = Support.newBuilder("      ").append(getContext().getString(R.string.graph_header_rrt_ap)).append("      ").toString();
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.getTextBounds(header, 0, header.length(), bounds);
            float x2 = PingGraphView.this.getLeftMargin();
            float x = x2 + ((width - PingGraphView.this.getLeftMargin() - PingGraphView.this.getRightMargin()) / 2);
            // Subtracting the text's vertical centre, which is negative for glyphs above the
            // baseline, puts the header's middle on the highest grid line.
            float y2 = (float)(PingGraphView.this.valueToYForInt(canvas, PingGraphView.this.getHighest()) - bounds.exactCenterY());
            canvas.drawRect(GraphFrameLayout.labelBounds(x, y2, header, textPaint), PingGraphView.this.getClearPaint());
            canvas.drawText(header, x, y2, textPaint);
            PingGraphView.this.setReady(true);
        }
    }

    public final class PingGraphSurface extends SurfaceView implements SurfaceHolder.Callback {
        public Paint barPaint;
        public Paint barTextPaint;
        public Paint pathStrokePaint;
        public Paint pathFillPaint;
        /**
         * Sample value, default 200, at which the segment colour switches between colorBest and
         * colorPoor.
         */
        public float thresholdLimit;
        public final ValueAnimator valueAnimator;
        public boolean valueAnimatorInit;
        /**
         * Number of samples drawn so far; 0 marks the first sample, whose segment starts flat at
         * its own value.
         */
        public int ctr;
        public Pair<Float, String> currentValue;
        /**
         * Last drawn sample; each new segment starts from it.
         */
        public float prevValue;
        /**
         * Set to the BSSID of each drawn sample and used to pick the bar colour.
         */
        public String currentBSSID;
        public String newBSSID;
        /**
         * Green and red from resources at 60% alpha, packed as ARGB ints.
         */
        public final int colorBest;
        public final int colorPoor;
        /**
         * Off-screen image that every sample is painted into before it is copied to the surface;
         * it is created on the first drawGraph that finds a valid surface.
         */
        public Bitmap graphBitmap;
        /**
         * Guards the one-time bitmap creation: until it is reset through setGraphBitmapInit, later
         * draws reuse the first bitmap even if the surface size changes.
         */
        public boolean graphBitmapInit;
        public final PublishSubject<Boolean> readySignal;
        public String apName;
        public long duration;
        /**
         * The graph this surface belongs to, whose margins and point count size its columns.
         */
        public final PingGraphView graphView;

        public PingGraphSurface(Context context) {
            super(context);
            this.graphView = PingGraphView.this;
            this.readySignal = PublishSubject.create();
            this.duration = 1000;
            this.thresholdLimit = 200.0f;
            this.apName = "";
            this.currentBSSID = "";
            this.newBSSID = "";
            this.valueAnimator = ValueAnimator.ofFloat(0.0f, 100.0f);
            this.barPaint = new Paint(1);
            this.barTextPaint = new Paint(1);
            this.pathStrokePaint = new Paint(1);
            this.pathFillPaint = new Paint(1);
            ColorPalette.ColorFactory colorFactory = ColorPalette.colorFactory;
            this.colorBest = ColorPalette.ColorFactory.withAlpha(context.getColor(R.color.green), 0.6f).toArgb();
            this.colorPoor = ColorPalette.ColorFactory.withAlpha(context.getColor(R.color.red), 0.6f).toArgb();
            this.valueAnimator.setDuration(this.duration);
            this.valueAnimator.setInterpolator(new LinearInterpolator());
            // Mode 1 is ValueAnimator.RESTART and count -1 is INFINITE, giving a linear 0-to-100
            // sweep that repeats every duration.
            this.valueAnimator.setRepeatMode(1);
            this.valueAnimator.setRepeatCount(-1);
            // -1 is opaque white.
            this.barTextPaint.setColor(-1);
            this.barTextPaint.setTextAlign(Paint.Align.LEFT);
            this.barTextPaint.setTextSize(30.0f);
            this.barTextPaint.setDither(true);
            this.barTextPaint.setAntiAlias(true);
            this.pathStrokePaint.setColor(this.colorPoor);
            this.pathStrokePaint.setStyle(Paint.Style.STROKE);
            this.pathStrokePaint.setAntiAlias(true);
            // Opaque blue; drawGraph sets the fill colour before every fill, so this is only the
            // starting value.
            this.pathFillPaint.setColor(-16776961);
            this.pathFillPaint.setStyle(Paint.Style.FILL);
            this.pathFillPaint.setAntiAlias(true);
            PingGraphView.this.setLayerTypeSoftware(false);
            // -2 is PixelFormat.TRANSPARENT, so pixels left clear show the plane underneath.
            getHolder().setFormat(-2);
        }

        /**
         * Renders one sample. It builds the outline of a column running from prevValue to value.
         * It fills that outline in one colour or, when the threshold is crossed, in two colours
         * split at the crossing. It then adds a bar in the BSSID's colour below the column and
         * copies the bitmap to the surface with the margin strips painted over. bssid must not be
         * null.
         */
        public final void drawGraph(float value, String bssid) {
            Intrinsics.checkNotNullParameter(bssid, "bssid");
            // lockCanvas must be paired with unlockCanvasAndPost at the end of this block. Nothing
            // is drawn without a valid surface (Robolectric's surface holder has no Surface at all).
            if (getHolder() != null && getHolder().getSurface() != null && getHolder().getSurface().isValid()) {
                Canvas lockCanvas = getHolder().lockCanvas();
                Intrinsics.checkNotNullExpressionValue(lockCanvas, "holder.lockCanvas()");
                // Wipes the whole surface; drawn content persists only in graphBitmap.
                lockCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                // Column width, computed the same way as in GraphPlane; one extra column is added
                // to the bitmap width so the column that starts at the plot's right edge fits.
                float hCw = (float)((lockCanvas.getWidth() - PingGraphView.this.getLeftMargin() - PingGraphView.this.getRightMargin()) / PingGraphView.this.getPointCount());
                if (!this.graphBitmapInit) {
                    this.graphBitmap = Bitmap.createBitmap(
                            (int)(lockCanvas.getWidth() + hCw),
                            lockCanvas.getHeight(),
                            Bitmap.Config.ARGB_8888
                    );
                    this.graphBitmapInit = true;
                }
                Canvas bmpCanvas = new Canvas(getGraphBitmap());
                int aH = lockCanvas.getHeight();
                int aW = lockCanvas.getWidth();
                // The first sample has no predecessor, so it becomes its own starting point.
                if (this.ctr == 0) {
                    this.prevValue = value;
                }
                ArrayList<Pair<Path, Integer>> pathFillColorArrayList = new ArrayList<Pair<Path, Integer>>();
                float xs = aW - PingGraphView.this.getRightMargin();
                float xe = xs + hCw;
                // yl is the threshold's Y and yMax is the Y of lowest, the floor that every fill
                // drops to.
                float yl = (float)(PingGraphView.this.valueToY(bmpCanvas, this.thresholdLimit));
                float yMax = (float)PingGraphView.this.valueToYForInt(bmpCanvas, PingGraphView.this.getLowest());
                float y2;
                if (this.ctr == 0) {
                    y2 = (float)(PingGraphView.this.valueToY(bmpCanvas, value));
                } else {
                    y2 = (float)(PingGraphView.this.valueToY(bmpCanvas, this.prevValue));
                }
                float y3 = (float)(PingGraphView.this.valueToY(bmpCanvas, value));
                Path path = new Path();
                // The outline starts at the previous value's Y on the left edge and curves with
                // both control points at mid-column, so the line eases from the old level to the
                // new. It then drops to the floor, runs back along it and closes.
                path.moveTo(xs, y2);
                path.cubicTo((float)(xs + (hCw / 2)), y2, (float)(xs + (hCw / 2)), y3, xe, y3);
                path.lineTo(xe, yMax);
                path.lineTo(xs, yMax);
                path.close();
                // Walks the closed outline in unit steps, including the vertical and floor edges;
                // end is its length rounded up.
                PathMeasure pathMeasure = new PathMeasure(path, false);
                Path pathStroke = new Path();
                Path pathFill = new Path();
                float[] points = new float[]{0.0f, 0.0f};
                float[] prePoints = new float[]{0.0f, 0.0f};
                float[] startPoints = {};
                pathMeasure.getPosTan(0.0f, points, null);
                int color;
                // Starting colour is poor when the previous value is above the limit, or at the
                // limit with the new value above it; otherwise it is best. With a limit of 200,
                // 250→150 starts poor and 150→250 starts best.
                if ((this.prevValue >= this.thresholdLimit && value > this.thresholdLimit) || this.prevValue > this.thresholdLimit) {
                    color = this.colorPoor;
                }
                else {
                    color = this.colorBest;
                }
                pathStroke.moveTo(points[0], points[1]);
                float[] fArr = (float[]) points.clone();
                int end = (int) ((float) Math.ceil(pathMeasure.getLength()));

                if (1 <= end) {
                    int i = 1;
                    // 1: filling in the starting colour; 2: filling after the curve crossed the threshold
                    int state = 1;
                    // State 1 traces pathStroke in the starting colour. The first point past the
                    // threshold line closes and fills that piece, then switches to state 2, which
                    // traces pathFill in the other colour until end. Without a crossing, the whole
                    // outline stays in state 1.
                    while (true) {
                        float[] pos2 = points;
                        pathMeasure.getPosTan(i, pos2, null);
                        if (state != 1) {
                            if (state == 2) {
                                pathFill.lineTo(pos2[0], pos2[1]);
                                // At the end of the outline, drop to the floor, return below the
                                // piece's first point and close the second piece.
                                if (i == end) {
                                    pathFill.lineTo(pos2[0], pos2[1]);
                                    pathFill.lineTo(pos2[0], yMax);
                                    pathFill.lineTo(startPoints[0], yMax);
                                    pathFill.lineTo(startPoints[0], startPoints[1]);
                                    pathFill.close();
                                    pathFillPaint.setColor(color);
                                    bmpCanvas.drawPath(pathFill, pathFillPaint);
                                    Pair<Path, Integer> pair = new Pair<>(pathFill, color);
                                    pathFillColorArrayList.add(pair);
                                }
                            }
                        } else {
                            boolean z;
                            // True only when the sample crosses the limit (previous below and
                            // value above, or the reverse) and the current point has passed yl.
                            // Passing yl means lying below it on screen (greater Y) while poor, or
                            // above it while best.
                            if (((this.prevValue >= this.thresholdLimit || value <= this.thresholdLimit ) && (this.prevValue <= this.thresholdLimit || value >= this.thresholdLimit ))
                                    || ((color != this.colorPoor || pos2[1] <= yl) && (color != this.colorBest || pos2[1] >= yl ))
                            ) {
                                z = false;
                            } else {
                                z = true;
                            }
                            if (z) {
                                state = 2;
                            }
                            if (state != 1) {
                                if (state == 2) {
                                    // The cut point is the midpoint, rounded up, between the last
                                    // point before the crossing and the first point after it.
                                    float cx = (float) (Math.ceil((double) ((prePoints[0] + pos2[0]) / 2.0f)));
                                    float cy = (float) (Math.ceil((double) ((prePoints[1] + pos2[1]) / 2.0f)));
                                    pathStroke.lineTo(cx, cy);
                                    pathStroke.lineTo(cx, yMax);
                                    pathStroke.lineTo(fArr[0], yMax);
                                    pathStroke.lineTo(fArr[0], fArr[1]);
                                    pathStroke.close();
                                    pathFillPaint.setColor(color);
                                    bmpCanvas.drawPath(pathStroke, pathFillPaint);
                                    Pair<Path, Integer> pair = new Pair<>(pathStroke, color);
                                    pathFillColorArrayList.add(pair);

                                    // Flip to the other colour for the rest of the outline;
                                    // startPoints keeps where that piece begins so its fill can
                                    // close back to it.
                                    color = (color == this.colorBest) ? this.colorPoor : this.colorBest;
                                    pathFill.moveTo(cx, cy);
                                    pathFill.lineTo(pos2[0], pos2[1]);
                                    startPoints = (float[]) pos2.clone();
                                }
                            } else {
                                pathStroke.lineTo(pos2[0], pos2[1]);

                                // If the end is reached without a crossing, close the single piece
                                // down to the floor and back to the first point kept in fArr, then
                                // fill it.
                                if (i == end) {
                                    pathStroke.lineTo(pos2[0], yMax);
                                    pathStroke.lineTo(fArr[0], yMax);
                                    pathStroke.lineTo(fArr[0], fArr[1]);
                                    pathStroke.close();
                                    pathFillPaint.setColor(color);
                                    bmpCanvas.drawPath(pathStroke, pathFillPaint);
                                    Pair<Path, Integer> pair = new Pair<>(pathStroke, color);
                                    pathFillColorArrayList.add(pair);
                                }
                            }
                        }
                        // Remembered for the midpoint calculation at the next step.
                        prePoints = (float[]) pos2.clone();
                        if (i == end){
                            break;
                        }
                        i++;

                    }
                }
                Rect databar = new Rect();
                if (!Intrinsics.areEqual(this.currentBSSID, bssid)) {
                    this.currentBSSID = bssid;
                }
                barPaint.setColor(ColorPalette.ColorFactory.colorFor(ColorPalette.colorFactory, this.currentBSSID).toArgb());
                // The bar spans the column horizontally and hangs bar-height pixels below the
                // floor.
                databar.set((int) xs, (int) yMax, (int) xe, (int) (yMax + PingGraphView.this.getBarHeight()));
                bmpCanvas.drawRect(databar, barPaint);
                // The counter and prevValue advance only after a successful draw. A sample that
                // arrives while the surface is invalid is dropped, and the next segment starts
                // from the older value.
                ctr++;
                this.prevValue = value;
                lockCanvas.drawBitmap(getGraphBitmap(), 0.0f, 0.0f, new Paint());
                // Paints the left margin strip, and the strip between the plot's right edge and
                // the canvas edge, with the view's clear paint.
                lockCanvas.drawRect(0.0f, 0.0f, PingGraphView.this.getLeftMargin(), aH, PingGraphView.this.getClearPaint());
                lockCanvas.drawRect(aW, 0.0f, aW - PingGraphView.this.getRightMargin(), aH, PingGraphView.this.getClearPaint());

                // Releases the canvas locked above and shows the frame.
                getHolder().unlockCanvasAndPost(lockCanvas);

            }
        }

        /**
         * The callbacks only check their argument; drawGraph tests surface validity itself rather
         * than tracking these events.
         */
        @Override
        public final void surfaceCreated(SurfaceHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "holder");
        }

        @Override
        public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            Intrinsics.checkNotNullParameter(holder, "holder");
        }

        @Override
        public final void surfaceDestroyed(SurfaceHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "holder");
        }

        public final String getApName() {
            return this.apName;
        }

        public final Paint getBarPaint() {
            return this.barPaint;
        }

        public final Paint getBarTextPaint() {
            return this.barTextPaint;
        }

        public final int getColorBest() {
            return this.colorBest;
        }

        public final int getColorPoor() {
            return this.colorPoor;
        }

        public final int getCtr() {
            return this.ctr;
        }

        public final String getCurrentBSSID() {
            return this.currentBSSID;
        }

        /**
         * Throws UninitializedPropertyAccessException until setCurrentValue has been called.
         */
        public final Pair<Float, String> getCurrentValue() {
            Pair<Float, String> pair = this.currentValue;
            if (pair != null) {
                return pair;
            }
            Intrinsics.throwUninitializedPropertyAccessException("currentValue");
            throw null;
        }

        public final long getDuration() {
            return this.duration;
        }

        /**
         * Throws UninitializedPropertyAccessException until the first drawGraph on a valid surface
         * or a call to setGraphBitmap.
         */
        public final Bitmap getGraphBitmap() {
            Bitmap bitmap = this.graphBitmap;
            if (bitmap != null) {
                return bitmap;
            }
            Intrinsics.throwUninitializedPropertyAccessException("graphBitmap");
            throw null;
        }

        public final String getNewBSSID() {
            return this.newBSSID;
        }

        public final Paint getPathFillPaint() {
            return this.pathFillPaint;
        }

        public final Paint getPathStrokePaint() {
            return this.pathStrokePaint;
        }

        public final float getPrevValue() {
            return this.prevValue;
        }

        public final float getThresholdLimit() {
            return this.thresholdLimit;
        }

        public final ValueAnimator getValueAnimator() {
            return this.valueAnimator;
        }

        public final boolean getValueAnimatorInit() {
            return this.valueAnimatorInit;
        }

        public final void setApName(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.apName = str;
        }

        public final void setBarPaint(Paint paint) {
            Intrinsics.checkNotNullParameter(paint, "<set-?>");
            this.barPaint = paint;
        }

        public final void setBarTextPaint(Paint paint) {
            Intrinsics.checkNotNullParameter(paint, "<set-?>");
            this.barTextPaint = paint;
        }

        public final void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public final void setCurrentBSSID(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.currentBSSID = str;
        }

        public final void setCurrentValue(Pair<Float, String> pair) {
            Intrinsics.checkNotNullParameter(pair, "<set-?>");
            this.currentValue = pair;
        }

        public final void setDuration(long duration) {
            this.duration = duration;
        }

        public final void setGraphBitmap(Bitmap bitmap) {
            Intrinsics.checkNotNullParameter(bitmap, "<set-?>");
            this.graphBitmap = bitmap;
        }

        public final void setGraphBitmapInit(boolean graphBitmapInit) {
            this.graphBitmapInit = graphBitmapInit;
        }

        public final void setNewBSSID(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.newBSSID = str;
        }

        public final void setPathFillPaint(Paint paint) {
            Intrinsics.checkNotNullParameter(paint, "<set-?>");
            this.pathFillPaint = paint;
        }

        public final void setPathStrokePaint(Paint paint) {
            Intrinsics.checkNotNullParameter(paint, "<set-?>");
            this.pathStrokePaint = paint;
        }

        public final void setPrevValue(float prevValue) {
            this.prevValue = prevValue;
        }

        public final void setThresholdLimit(float thresholdLimit) {
            this.thresholdLimit = thresholdLimit;
        }

        public final void setValueAnimatorInit(boolean valueAnimatorInit) {
            this.valueAnimatorInit = valueAnimatorInit;
        }
    }


    /**
     * Bar height is kept in maxLabelByteSize; GraphPlane uses it to place the time labels and
     * drawGraph uses it to size the bar.
     */
    public final float getBarHeight() {
        return maxLabelByteSize;
    }

    /**
     * Margins are re-sized from the measured sample width on every attach, 3× for the right and 5×
     * for the bottom. Children are added only when they have no parent, so a re-attach does not
     * add them twice.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        setRightMargin(measureSampleWidth(this) * 3);
        setBottomMargin(measureSampleWidth(this) * 5);
        if (this.plane.getParent() == null) {
            addView(this.plane);
        }
        if (this.surface.getParent() == null) {
            addView(this.surface);
        }
    }

    public final PingGraphSurface getData() {
        return this.surface;
    }

    public final void setData(PingGraphSurface surface) {
        Intrinsics.checkNotNullParameter(surface, "<set-?>");
        this.surface = surface;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final void setInterval(int interval) {
        this.interval = interval;
    }

    public final int getInterval() {
        return this.interval;
    }

    public final void setBarHeight(float barHeight) {
        this.maxLabelByteSize = barHeight;
    }

    public final void setPointCount(int pointCount) {
        this.totalPoints = pointCount;
    }

    public final int getPointCount() {
        return this.totalPoints;
    }

    /**
     * Defaults are 1 s per point, 21 points, a grid every 20 from 0 to 240, a 20 px bar, a left
     * margin of 10 and a top margin of 30. The surface is set to draw above the window so it
     * covers the plane.
     */
    public PingGraphView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        this.plane = new GraphPlane(context2);
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        this.surface = new PingGraphSurface(context3);
        this.duration = 1000;
        this.totalPoints = 21;
        this.interval = 20;
        this.maxLabelByteSize = 20.0f;
        this.surface.setZOrderOnTop(true);
        setHighest(240);
        setLowest(0);
        setLeftMargin(10.0f);
        setTopMargin(30.0f);
    }

    public final GraphPlane getPlane() {
        return this.plane;
    }

    public final void setPlane(GraphPlane plane) {
        Intrinsics.checkNotNullParameter(plane, "<set-?>");
        this.plane = plane;
    }
}
