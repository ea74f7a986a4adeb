/*
 * Renders each animator tick onto the trace surface. It clears the canvas, draws graphBitmap moved
 * left in proportion to the animated value, and paints clearPaint over three margin strips: the
 * left, the right and the bottom.
 */
package app.graph.animation

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.PorterDuff
import com.sellenia.analyzer.graph.legacy.RssiGraphView

class RssiGraphAnimator(
    private val view: RssiGraphView.RssiTraceSurface,
    private val scale: Float,
    private val graph: RssiGraphView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Skips the tick when there is no valid surface to lock.
        if (view.holder == null || !view.holder.surface.isValid) return
        val canvas = view.holder.lockCanvas()
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // The animated value is divided by 100 and multiplied by scale, so 25 with scale 80 draws
        // the bitmap at x = -20.
        val value = (animation.animatedValue as Float) / 100f
        canvas.drawBitmap(
            view.graphBitmap,
            - value * scale,
            0F,
            graph.bitmapPaint
        )
        canvas.drawRect(0f, 0f, graph.leftMargin, canvas.height.toFloat(), graph.clearPaint)
        canvas.drawRect(view.width.toFloat(), 0f, view.width - graph.rightMargin, view.height.toFloat(), graph.clearPaint)
        // The bottom strip spans from x 0 to the start of the right margin, covering the last
        // bottomMargin pixels of height.
        canvas.drawRect(0f, view.height - graph.bottomMargin, view.width - graph.rightMargin, view.height.toFloat(), graph.clearPaint)

        view.holder.unlockCanvasAndPost(canvas)
    }
}
