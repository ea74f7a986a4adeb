// Stand-in for Lottie's MiscUtils under the renamed name graphics.PaintDefaults; callers read only its static point.
package graphics;

import android.graphics.PointF;

public final class PaintDefaults {
    public static final PointF point = new PointF();
}
