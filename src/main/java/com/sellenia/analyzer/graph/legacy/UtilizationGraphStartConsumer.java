/*
 * Handles each emission for a utilization bar surface in one of two ways. While the surface
 * counter is zero it redraws the surface's current value. Later, once the surface bitmap exists
 * and the animator is not yet set up, it derives the per-point spacing from the surface width and
 * attaches two listeners to the value animator: UtilizationGraphAnimator for frame updates and
 * UtilizationScrollListener for lifecycle events. It then records that the animator is
 * initialised.
 */
package com.sellenia.analyzer.graph.legacy;

import android.animation.Animator;
import android.graphics.Canvas;

import app.graph.animation.UtilizationGraphAnimator;
import app.graph.animation.UtilizationScrollListener;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class UtilizationGraphStartConsumer implements Consumer {
    public final UtilizationGraphView.BarSurface graphState;
    public final UtilizationGraphView graphView;

    public UtilizationGraphStartConsumer(UtilizationGraphView.BarSurface barSurface, UtilizationGraphView utilizationGraphView) {
        this.graphState = barSurface;
        this.graphView = utilizationGraphView;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        ((Boolean) obj).booleanValue();
        if (this.graphState.getCtr() == 0) {
            UtilizationGraphView.BarSurface barSurface = this.graphState;
            barSurface.drawValue(barSurface.getCurrentValue());
        } else if (!this.graphState.getValueAnimatorInit() && this.graphState.graphBitmapInit) {
            // The canvas is locked only to read its width and is posted straight back, before any
            // listener is added.
            Canvas lockCanvas = this.graphState.getHolder().lockCanvas();
            Intrinsics.checkNotNullExpressionValue(lockCanvas, "holder.lockCanvas()");
            // Same spacing rule as the RSSI graph; e.g. width 720 with margins 40 and 40 over 64
            // points gives 10.
            float pointCount = ((lockCanvas.getWidth() - this.graphView.getLeftMargin()) - this.graphView.getRightMargin()) / this.graphView.getPointCount();
            this.graphState.getHolder().unlockCanvasAndPost(lockCanvas);
            this.graphState.getValueAnimator().addUpdateListener(new UtilizationGraphAnimator(this.graphState, pointCount, this.graphView));
            UtilizationGraphView.BarSurface barSurface2 = this.graphState;
            Animator valueAnimator = barSurface2.getValueAnimator();
            Intrinsics.checkNotNullExpressionValue(valueAnimator, "valueAnimator");
            valueAnimator.addListener(new UtilizationScrollListener(barSurface2, pointCount, this.graphView));
            this.graphState.setValueAnimatorInit(true);
        }
    }
}
