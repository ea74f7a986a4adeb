// Stand-in for Lottie's SplitDimensionPathKeyframeAnimation under its renamed name e3.m: a point from an x and a y float animation.
package e3;

import android.graphics.PointF;

import java.util.Collections;

public class m extends a_2<PointF, PointF> {
    public final d_2 x;
    public final d_2 y;

    public m(d_2 x, d_2 y) {
        super(Collections.emptyList());
        this.x = x;
        this.y = y;
    }

    @Override
    public PointF getValue() {
        Float xValue = x.getValue();
        Float yValue = y.getValue();
        return new PointF(xValue == null ? 0.0f : xValue, yValue == null ? 0.0f : yValue);
    }
}
