/*
 * Runs once for each item of an RxJava stream and ignores the item itself. While the surface's
 * counter is 0, it redraws the graph from the surface's current value pair and skips a null pair.
 * Otherwise, it acts only if the graph bitmap exists and the animator flag is still false. It then
 * measures the point width, adds a PingGraphAnimator update listener and a PingScrollListener to
 * the surface's value animator, and raises the flag, so later items that check the flag first skip
 * this wiring.
 */
package com.sellenia.analyzer.graph.legacy;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

import io.reactivex.rxjava3.functions.Consumer;

import app.graph.animation.PingGraphAnimator;
import app.graph.animation.PingScrollListener;

import kotlin.Pair;

public final class AnimationInitializer<T> implements Consumer {
        public final PingGraphView.PingGraphSurface surface;

        public final PingGraphView graphView;

        public AnimationInitializer(PingGraphView.PingGraphSurface surface, PingGraphView graphView) {
            this.surface = surface;
            this.graphView = graphView;
        }

        @Override
        public final void accept(Object item) {
            if (this.surface.getCtr() == 0) {
                Pair value = this.surface.getCurrentValue();
                if (value != null) {
                    this.surface.drawGraph(((Number)value.getFirst()).floatValue(), (String)value.getSecond());
                }
            } else if (!this.surface.getValueAnimatorInit()) {
                PingGraphView.PingGraphSurface owner = this.surface;
                if (owner.graphBitmapInit) {
                    // The canvas is locked only to read its width and is posted back unchanged
                    // right away.
                    Canvas it = owner.getHolder().lockCanvas();
                    // The plot width is shared out among the points, e.g. (1000 − 90 − 10) / 90 =
                    // 10 px per point, and both listeners receive this same value.
                    float pointWidth = (it.getWidth() - this.graphView.getLeftMargin() - this.graphView.getRightMargin()) / this.graphView.getPointCount();
                    this.surface.getHolder().unlockCanvasAndPost(it);
                    this.surface.getValueAnimator().addUpdateListener(new PingGraphAnimator(this.surface, pointWidth, this.graphView));
                    ValueAnimator valueAnimator = this.surface.getValueAnimator();
                    valueAnimator.addListener(new PingScrollListener(this.surface, pointWidth, this.graphView));
                    this.surface.setValueAnimatorInit(true);
                }
            }
        }
    }
