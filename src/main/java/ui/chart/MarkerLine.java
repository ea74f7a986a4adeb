/*
 * A rounded rectangle for one marker bar, with a single anti-aliased fill paint.
 */
package ui.chart;

import android.graphics.Paint;
import android.graphics.PointF;

import app.canvas.RoundedRectShape;

public final class MarkerLine extends RoundedRectShape {
    /**
     * Fills the bar; MarkerLineBuilder sets its colour.
     */
    public final Paint paint = new Paint(1);

    /**
     * The no-argument form puts both corners at new points at the origin.
     */
    public MarkerLine() {
        this(new PointF(), new PointF());
    }

    public MarkerLine(PointF topLeftPosition, PointF bottomRightPosition) {
        super(topLeftPosition, bottomRightPosition, 12);
    }
}
