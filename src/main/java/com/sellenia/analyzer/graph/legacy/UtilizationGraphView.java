package com.sellenia.analyzer.graph.legacy;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.LinearInterpolator;

import com.sellenia.analyzer.R;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.graph.animation.GraphFrameLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Channel utilization graph of the channel detail screen, built like PingGraphView: GraphPlane
 * draws the percent grid, labels and title, and BarSurface draws one bar per drawn value on top,
 * scrolled left by the animator.
 */
public final class UtilizationGraphView extends GraphFrameLayout {
    public int totalPoints;
    public GridPlane plane;
    public BarSurface surface;

    /**
     * Transparent surface that draws each value (utilization in percent) as a bar one column wide
     * at the right edge of an off-screen bitmap, and shows the bitmap. The value to draw is set
     * with setCurrentValue; an emission on stream asks for it to be drawn.
     */
    public final class BarSurface extends SurfaceView implements SurfaceHolder.Callback {
        public final ValueAnimator valueAnimator;
        public boolean valueAnimatorInit;
        public int ctr;
        public float currentValue;
        public final PublishSubject<Boolean> stream;
        public final Paint barPaint;
        public Bitmap graphBitmap;
        public boolean graphBitmapInit;

        public BarSurface(Context context) {
            super(context);
            this.stream = PublishSubject.create();
            // 0 to 100 linearly over one second, repeated forever; each repeat scrolls one column.
            this.valueAnimator = ValueAnimator.ofFloat(0.0f, 100.0f);
            this.valueAnimator.setDuration(1000L);
            this.valueAnimator.setInterpolator(new LinearInterpolator());
            this.valueAnimator.setRepeatMode(ValueAnimator.RESTART);
            this.valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            this.barPaint = new Paint(1);
            this.barPaint.setColor(context.getColor(R.color.green_70));
            this.barPaint.setStyle(Paint.Style.FILL);
            UtilizationGraphView.this.setLayerTypeSoftware(false);
            // PixelFormat.TRANSPARENT, so the grid plane beneath shows through.
            getHolder().setFormat(-2);
        }

        public final void drawValue(float value) {
            // Robolectric's surface holder has no Surface at all.
            if (getHolder() == null || getHolder().getSurface() == null || !getHolder().getSurface().isValid()) {
                return;
            }
            Canvas lockCanvas = getHolder().lockCanvas();
            Intrinsics.checkNotNullExpressionValue(lockCanvas, "holder.lockCanvas()");
            lockCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            float columnWidth = (lockCanvas.getWidth() - UtilizationGraphView.this.getLeftMargin() - UtilizationGraphView.this.getRightMargin()) / UtilizationGraphView.this.getPointCount();
            // Made on the first draw, one column wider than the canvas so the newest bar fits
            // right of the plot until it scrolls in.
            if (!this.graphBitmapInit) {
                this.graphBitmap = Bitmap.createBitmap((int) (lockCanvas.getWidth() + columnWidth), lockCanvas.getHeight(), Bitmap.Config.ARGB_8888);
                this.graphBitmapInit = true;
            }
            Canvas bitmapCanvas = new Canvas(getGraphBitmap());
            float xs = lockCanvas.getWidth() - UtilizationGraphView.this.getRightMargin();
            // A one-pixel gap separates neighbouring bars.
            bitmapCanvas.drawRect(xs + 1.0f, UtilizationGraphView.this.valueToY(bitmapCanvas, value), xs + columnWidth, UtilizationGraphView.this.valueToYForInt(bitmapCanvas, UtilizationGraphView.this.getLowest()), this.barPaint);
            this.ctr++;
            lockCanvas.drawBitmap(getGraphBitmap(), 0.0f, 0.0f, UtilizationGraphView.this.getBitmapPaint());
            int height = lockCanvas.getHeight();
            int width = lockCanvas.getWidth();
            lockCanvas.drawRect(0.0f, 0.0f, UtilizationGraphView.this.getLeftMargin(), height, UtilizationGraphView.this.getClearPaint());
            lockCanvas.drawRect(width - UtilizationGraphView.this.getRightMargin(), 0.0f, width, height, UtilizationGraphView.this.getClearPaint());
            getHolder().unlockCanvasAndPost(lockCanvas);
        }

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

        public final int getCtr() {
            return this.ctr;
        }

        public final float getCurrentValue() {
            return this.currentValue;
        }

        public final void setCurrentValue(float currentValue) {
            this.currentValue = currentValue;
        }

        /**
         * Throws if called before the first drawValue creates the bitmap.
         */
        public final Bitmap getGraphBitmap() {
            Bitmap bitmap = this.graphBitmap;
            if (bitmap != null) {
                return bitmap;
            }
            Intrinsics.throwUninitializedPropertyAccessException("graphBitmap");
            throw null;
        }

        public final void setGraphBitmap(Bitmap bitmap) {
            Intrinsics.checkNotNullParameter(bitmap, "<set-?>");
            this.graphBitmap = bitmap;
        }

        public final ValueAnimator getValueAnimator() {
            return this.valueAnimator;
        }

        public final boolean getValueAnimatorInit() {
            return this.valueAnimatorInit;
        }

        public final void setValueAnimatorInit(boolean valueAnimatorInit) {
            this.valueAnimatorInit = valueAnimatorInit;
        }
    }

    public UtilizationGraphView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.surface = new BarSurface(getContext());
        // Defaults: 21 columns of one second, grid step 20 over 0 to 100 percent.
        this.totalPoints = 21;
        this.plane = new GridPlane(getContext(), this, 20, R.string.percent, R.string.utilization);
        this.surface.setZOrderOnTop(true);
        setHighest(100);
        setLowest(0);
        setLeftMargin(10.0f);
        setTopMargin(30.0f);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Room for the y labels on the right and a strip at the bottom.
        setRightMargin(measureSampleWidth(this) * 3);
        setBottomMargin(measureSampleWidth(this));
        // The plane is added first, so the bars cover the grid.
        if (this.plane.getParent() == null) {
            addView(this.plane);
        }
        if (this.surface.getParent() == null) {
            addView(this.surface);
        }
    }

    public final BarSurface getData() {
        return this.surface;
    }

    public final int getPointCount() {
        return this.totalPoints;
    }
}
