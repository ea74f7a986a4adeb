/*
 * Draws one frame of a sliding graph on each animator tick. It locks the surface canvas, wipes it,
 * draws the prepared graphBitmap shifted left by the animated amount, paints graph.clearPaint over
 * the margin strips, and then posts the frame.
 */
package app.graph.animation

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.PorterDuff
import com.sellenia.analyzer.graph.legacy.PingGraphView

class PingGraphAnimator(
    private val view: PingGraphView.PingGraphSurface,
    private val scale: Float,
    private val graph: PingGraphView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // lockCanvas needs a live surface, so ticks that arrive before the surface exists or after
        // it is gone draw nothing.
        if (view.holder == null || !view.holder.surface.isValid) return
        val canvas = view.holder.lockCanvas()
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // For example, an animated value of 50 with scale 40 gives 0.5 × 40, so the bitmap is
        // drawn 20 pixels to the left.
        val value = (animation.animatedValue as Float) / 100f
        canvas.drawBitmap(
            view.graphBitmap,
            - value * scale,
            0F,
            graph.bitmapPaint
        )
        canvas.drawRect(0f, 0f, graph.leftMargin, canvas.height.toFloat(), graph.clearPaint)
        canvas.drawRect(view.width.toFloat(), 0f, view.width - graph.rightMargin, view.height.toFloat(), graph.clearPaint)

        view.holder.unlockCanvasAndPost(canvas)
    }
}
