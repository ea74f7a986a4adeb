package ui.chart;

import android.graphics.PointF;

import app.canvas.RoundedRectShape;

/**
 * Rounded rectangle used for the shaded channel areas in the channel chart.
 */
public final class GraphLine extends RoundedRectShape {
    public GraphLine() {
        // Both corners start at the origin.
        this(new PointF(), new PointF());
    }

    public GraphLine(PointF topLeftPosition, PointF bottomRightPosition) {
        super(topLeftPosition, bottomRightPosition, 12);
    }
}
