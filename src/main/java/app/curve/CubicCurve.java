/*
 * Holds the three points of one cubic curve segment, two control points and an end vertex, and
 * formats them as text. The points are mutable PointF objects, so code holding a reference can
 * change a curve after construction even though the fields are final.
 */
package app.curve;

import android.annotation.SuppressLint;
import android.graphics.PointF;

public final class CubicCurve {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    public CubicCurve() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    /**
     * Stores the given PointF references as they are, so later changes to those objects show
     * through this curve.
     */
    public CubicCurve(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public final String toString() {
        // Prints the vertex first, then each control point, with two decimals. For example, a
        // vertex at (1, 2.5) gives v=1.00,2.50. The decimal mark follows the default locale.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
                Float.valueOf(this.vertex.x), Float.valueOf(this.vertex.y),
                Float.valueOf(this.controlPoint1.x), Float.valueOf(this.controlPoint1.y),
                Float.valueOf(this.controlPoint2.x), Float.valueOf(this.controlPoint2.y));
    }
}
