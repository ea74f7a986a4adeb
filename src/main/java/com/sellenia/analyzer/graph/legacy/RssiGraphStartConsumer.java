/*
 * Handles each emission for an RSSI trace surface in one of two ways. While the surface counter is
 * zero it plots the value that t_2.K1 picks from the surface's queue value, narrowed to a byte.
 * Later, once the surface bitmap exists and the animator is not yet set up, it derives the
 * per-point spacing and attaches RssiGraphAnimator and RssiScrollListener to the surface's value
 * animator.
 */
package com.sellenia.analyzer.graph.legacy;

import android.animation.Animator;
import android.graphics.Canvas;

import app.graph.animation.RssiGraphAnimator;
import app.graph.animation.RssiScrollListener;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import me.t_2;

public final class RssiGraphStartConsumer implements Consumer {
    public final RssiGraphView.RssiTraceSurface graphState;
    public final RssiGraphView graphView;

    public RssiGraphStartConsumer(RssiGraphView.RssiTraceSurface rssiTraceSurface, RssiGraphView rssiGraphView) {
        this.graphState = rssiTraceSurface;
        this.graphView = rssiGraphView;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        ((Boolean) obj).booleanValue();
        if (this.graphState.getCtr() == 0) {
            this.graphState.plotValue(((Number) t_2.K1(this.graphState.getQueueValue())).byteValue());
        } else if (!this.graphState.getValueAnimatorInit() && this.graphState.graphBitmapInit) {
            Canvas lockCanvas = this.graphState.getHolder().lockCanvas();
            Intrinsics.checkNotNullExpressionValue(lockCanvas, "holder.lockCanvas()");
            // Horizontal spacing per point is the drawable width minus both margins, split across
            // the point count; e.g. width 1000 with margins 50 and 50 over 90 points gives 10.
            float pointCount = ((lockCanvas.getWidth() - this.graphView.getLeftMargin()) - this.graphView.getRightMargin()) / this.graphView.getPointCount();
            this.graphState.getHolder().unlockCanvasAndPost(lockCanvas);
            this.graphState.getValueAnimator().addUpdateListener(new RssiGraphAnimator(this.graphState, pointCount, this.graphView));
            RssiGraphView.RssiTraceSurface rssiTraceSurface = this.graphState;
            Animator valueAnimator = rssiTraceSurface.getValueAnimator();
            Intrinsics.checkNotNullExpressionValue(valueAnimator, "valueAnimator");
            valueAnimator.addListener(new RssiScrollListener(rssiTraceSurface, pointCount, this.graphView));
            // Set only after both listeners are attached, so later emissions skip this branch and
            // this consumer does not add them a second time.
            this.graphState.setValueAnimatorInit(true);
        }
    }
}
