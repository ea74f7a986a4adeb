package ui.chart;

import android.graphics.Paint;
import android.graphics.PointF;

import app.canvas.RoundedRectShape;

/**
 * Rounded rectangle used for the shaded channel areas in the channel chart.
 */
public final class GraphLine extends RoundedRectShape {
    /**
     * The channel area is filled with fillPaint and outlined with strokePaint; BandLineBuilder
     * sets their colours and the outline style.
     */
    public final Paint fillPaint = new Paint(1);
    public final Paint strokePaint = new Paint(1);

    public GraphLine() {
        // Both corners start at the origin.
        this(new PointF(), new PointF());
    }

    public GraphLine(PointF topLeftPosition, PointF bottomRightPosition) {
        super(topLeftPosition, bottomRightPosition, 12);
    }
}
