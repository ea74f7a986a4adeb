/*
 * Scrolls the ping graph one step each time its animator repeats: the surface's bitmap is copied
 * into a fresh one shifted left by secondsPerPixel pixels, the copy replaces the old bitmap, and
 * the surface then draws its current value and label. Start, end and cancel callbacks do nothing,
 * so only repeats advance the graph.
 */
package app.graph.animation;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.sellenia.analyzer.graph.legacy.PingGraphView;

import we.o_2;

public final class PingScrollListener implements Animator.AnimatorListener {
    public final PingGraphView.PingGraphSurface graphState;
    public final PingGraphView graphView;
    public final float secondsPerPixel;

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    public PingScrollListener(PingGraphView.PingGraphSurface pingGraphSurface, float f, PingGraphView pingGraphView) {
        this.graphState = pingGraphSurface;
        this.secondsPerPixel = f;
        this.graphView = pingGraphView;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        // A separate bitmap of the same size is used so the shift never reads and writes the same
        // pixels; a newly created ARGB_8888 bitmap starts fully transparent.
        Bitmap newBitmap = Bitmap.createBitmap(this.graphState.getGraphBitmap().getWidth(), this.graphState.getGraphBitmap().getHeight(), Bitmap.Config.ARGB_8888);
        o_2.e(newBitmap, "createBitmap(graphBitmap\u2026 Bitmap.Config.ARGB_8888)");
        // Drawing at x = -secondsPerPixel drops the leftmost columns, e.g. 3.0 moves everything 3
        // px left and leaves a transparent 3 px strip on the right.
        new Canvas(newBitmap).drawBitmap(this.graphState.getGraphBitmap(), -this.secondsPerPixel, 0.0f, this.graphView.getBitmapPaint());
        // The shifted copy is installed before drawGraph runs, so the surface works on the
        // scrolled bitmap.
        this.graphState.setGraphBitmap(newBitmap);
        PingGraphView.PingGraphSurface pingGraphSurface = this.graphState;
        // The first element of the current-value pair is converted to float and the second is cast
        // to String.
        pingGraphSurface.drawGraph(((Number) pingGraphSurface.getCurrentValue().getFirst()).floatValue(), (String) this.graphState.getCurrentValue().getSecond());
    }
}
