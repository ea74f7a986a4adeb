package app.span;

import android.graphics.PointF;

/**
 * A chart element anchored at a point of the chart (a label, a shape, a connector). position and
 * point name the same anchor.
 */
public abstract class ChannelSpan {
    public final PointF position;
    public final PointF point;

    public ChannelSpan(PointF anchor) {
        this.position = anchor;
        this.point = anchor;
    }
}
