/*
 * Repaints the bar surface on every animator tick. It clears the canvas and draws the surface's
 * graphBitmap offset left by animatedValue / 100 × scale, then paints graph.clearPaint over the
 * side margins before posting.
 */
package app.graph.animation

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.PorterDuff
import com.sellenia.analyzer.graph.legacy.UtilizationGraphView

class UtilizationGraphAnimator(
    private val view: UtilizationGraphView.BarSurface,
    private val scale: Float,
    private val graph: UtilizationGraphView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Ticks that arrive while the surface is missing or invalid are dropped rather than
        // locked.
        if (view.holder == null || !view.holder.surface.isValid) return
        val canvas = view.holder.lockCanvas()
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // An animated value of 100 with scale 30 moves the bitmap one full scale step, 30 pixels,
        // to the left.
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
