package com.sellenia.analyzer.graph.legacy;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.LinearInterpolator;

import com.sellenia.analyzer.R;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;

import app.graph.animation.GraphFrameLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * RSSI graph of the access point detail screen, built like PingGraphView: GraphPlane draws the
 * dBm grid, labels and title, and RssiTraceSurface draws one trace segment per plotted value on
 * top, scrolled left by the animator.
 */
public final class RssiGraphView extends GraphFrameLayout {
    public int totalPoints;
    public GridPlane plane;
    public RssiTraceSurface surface;

    /**
     * Transparent surface that draws each plotted RSSI value as a line segment from the previous
     * value into an off-screen bitmap, one column wide at the right edge, and shows the bitmap.
     * Values to plot are appended to queueValue; an emission on animation asks for the last one
     * to be drawn.
     */
    public final class RssiTraceSurface extends SurfaceView implements SurfaceHolder.Callback {
        public final ValueAnimator valueAnimator;
        public boolean valueAnimatorInit;
        public int ctr;
        public byte prevValue;
        public final ArrayList<Byte> queueValue;
        public final PublishSubject<Boolean> animation;
        public final Paint tracePaint;
        public Bitmap graphBitmap;
        public boolean graphBitmapInit;

        public RssiTraceSurface(Context context) {
            super(context);
            this.queueValue = new ArrayList<>();
            this.animation = PublishSubject.create();
            // 0 to 100 linearly over one second, repeated forever; each repeat scrolls one column.
            this.valueAnimator = ValueAnimator.ofFloat(0.0f, 100.0f);
            this.valueAnimator.setDuration(1000L);
            this.valueAnimator.setInterpolator(new LinearInterpolator());
            this.valueAnimator.setRepeatMode(ValueAnimator.RESTART);
            this.valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            this.tracePaint = new Paint(1);
            this.tracePaint.setColor(context.getColor(R.color.green));
            this.tracePaint.setStyle(Paint.Style.STROKE);
            this.tracePaint.setStrokeWidth(TypedValue.applyDimension(1, 2.0f, context.getResources().getDisplayMetrics()));
            RssiGraphView.this.setLayerTypeSoftware(false);
            // PixelFormat.TRANSPARENT, so the grid plane beneath shows through.
            getHolder().setFormat(-2);
        }

        public final void plotValue(byte value) {
            // Robolectric's surface holder has no Surface at all.
            if (getHolder() == null || getHolder().getSurface() == null || !getHolder().getSurface().isValid()) {
                return;
            }
            Canvas lockCanvas = getHolder().lockCanvas();
            Intrinsics.checkNotNullExpressionValue(lockCanvas, "holder.lockCanvas()");
            lockCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            float columnWidth = (lockCanvas.getWidth() - RssiGraphView.this.getLeftMargin() - RssiGraphView.this.getRightMargin()) / RssiGraphView.this.getPointCount();
            // Made on the first draw, one column wider than the canvas so the newest segment fits
            // right of the plot until it scrolls in.
            if (!this.graphBitmapInit) {
                this.graphBitmap = Bitmap.createBitmap((int) (lockCanvas.getWidth() + columnWidth), lockCanvas.getHeight(), Bitmap.Config.ARGB_8888);
                this.graphBitmapInit = true;
            }
            Canvas bitmapCanvas = new Canvas(getGraphBitmap());
            // The first value has no predecessor and starts flat.
            if (this.ctr == 0) {
                this.prevValue = value;
            }
            float xs = lockCanvas.getWidth() - RssiGraphView.this.getRightMargin();
            bitmapCanvas.drawLine(xs, RssiGraphView.this.valueToY(bitmapCanvas, this.prevValue), xs + columnWidth, RssiGraphView.this.valueToY(bitmapCanvas, value), this.tracePaint);
            this.ctr++;
            this.prevValue = value;
            lockCanvas.drawBitmap(getGraphBitmap(), 0.0f, 0.0f, RssiGraphView.this.getBitmapPaint());
            int height = lockCanvas.getHeight();
            int width = lockCanvas.getWidth();
            lockCanvas.drawRect(0.0f, 0.0f, RssiGraphView.this.getLeftMargin(), height, RssiGraphView.this.getClearPaint());
            lockCanvas.drawRect(width - RssiGraphView.this.getRightMargin(), 0.0f, width, height, RssiGraphView.this.getClearPaint());
            lockCanvas.drawRect(0.0f, height - RssiGraphView.this.getBottomMargin(), width - RssiGraphView.this.getRightMargin(), height, RssiGraphView.this.getClearPaint());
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

        public final ArrayList<Byte> getQueueValue() {
            return this.queueValue;
        }

        /**
         * Throws if called before the first plotValue creates the bitmap.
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

    public RssiGraphView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.surface = new RssiTraceSurface(getContext());
        // Defaults: 21 columns of one second, grid step 10 over -95 to -25 dBm.
        this.totalPoints = 21;
        this.plane = new GridPlane(getContext(), this, 10, R.string.dBm, R.string.rssi);
        this.surface.setZOrderOnTop(true);
        setHighest(-25);
        setLowest(-95);
        setLeftMargin(10.0f);
        setTopMargin(30.0f);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Room for the y labels on the right and a strip at the bottom.
        setRightMargin(measureSampleWidth(this) * 4);
        setBottomMargin(measureSampleWidth(this) * 2);
        // The plane is added first, so the trace covers the grid.
        if (this.plane.getParent() == null) {
            addView(this.plane);
        }
        if (this.surface.getParent() == null) {
            addView(this.surface);
        }
    }

    public final RssiTraceSurface getData() {
        return this.surface;
    }

    public final int getPointCount() {
        return this.totalPoints;
    }
}
