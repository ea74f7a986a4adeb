/*
 * Scrolls the RSSI trace one step each time its animator repeats: the surface's bitmap is copied
 * into a fresh one shifted left by secondsPerPixel pixels, the copy replaces the old bitmap, and
 * the surface then plots a value taken from its queue. Start, end and cancel callbacks do nothing,
 * so only repeats advance the trace.
 */
package app.graph.animation;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.sellenia.analyzer.graph.legacy.RssiGraphView;

import me.t_2;

import we.o_2;

public final class RssiScrollListener implements Animator.AnimatorListener {
    public final RssiGraphView.RssiTraceSurface graphState;
    public final RssiGraphView graphView;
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

    public RssiScrollListener(RssiGraphView.RssiTraceSurface rssiTraceSurface, float f, RssiGraphView rssiGraphView) {
        this.graphState = rssiTraceSurface;
        this.secondsPerPixel = f;
        this.graphView = rssiGraphView;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        // A separate, initially transparent bitmap of the same size is used so the shift never
        // reads and writes the same pixels.
        Bitmap newBitmap = Bitmap.createBitmap(this.graphState.getGraphBitmap().getWidth(), this.graphState.getGraphBitmap().getHeight(), Bitmap.Config.ARGB_8888);
        o_2.e(newBitmap, "createBitmap(graphBitmap\u2026 Bitmap.Config.ARGB_8888)");
        // Drawing at x = -secondsPerPixel drops the leftmost columns and leaves a transparent
        // strip of that width on the right.
        new Canvas(newBitmap).drawBitmap(this.graphState.getGraphBitmap(), -this.secondsPerPixel, 0.0f, this.graphView.getBitmapPaint());
        this.graphState.setGraphBitmap(newBitmap);
        RssiGraphView.RssiTraceSurface rssiTraceSurface = this.graphState;
        // byteValue narrows the number, so values outside -128..127 wrap around.
        rssiTraceSurface.plotValue(((Number) t_2.K1(rssiTraceSurface.getQueueValue())).byteValue());
    }
}
