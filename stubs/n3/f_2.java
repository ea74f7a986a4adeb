// Stand-in for Lottie's MiscUtils under its renamed name n3.f_2; callers read only its static point a.
package n3;

import android.graphics.PointF;

public final class f_2 {
    public static final PointF a = new PointF();
}
