/*
 * Sets a ChannelShape's rectangle from two chart points. The left edge is the lowest channel's x
 * and the right edge the highest channel's x. The top is the power value mapped into the
 * renderer's layer by style, and the bottom is the layer's bottom edge. It mutates the shape in
 * place and returns Unit.
 */
package selnoren;

import android.graphics.PointF;

import units.AnalysisMode;
import app.chart.ChannelPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelEdgeLambda extends Lambda implements Function2 {
    public final ChannelShape $coloredShape;
    public final SelnoRenRenderer $this_run;
    public final AnalysisMode $power;

    public ChannelEdgeLambda(ChannelShape channelShape, SelnoRenRenderer selnoRenRenderer, AnalysisMode analysisMode) {
        super(2);
        this.$coloredShape = channelShape;
        this.$this_run = selnoRenRenderer;
        this.$power = analysisMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChannelPoint channelPoint = (ChannelPoint) obj;
        ChannelPoint channelPoint2 = (ChannelPoint) obj2;
        Intrinsics.checkNotNullParameter(channelPoint, "lowestChannel");
        Intrinsics.checkNotNullParameter(channelPoint2, "highestChannel");
        ChannelShape shape = this.$coloredShape;
        {
            SelnoRenRenderer selnoRenRenderer = this.$this_run;
            // The power value is narrowed from double to float before style.mapValue turns it into
            // a y coordinate within layer.
            PointF topLeft = new PointF(((PointF) channelPoint.point).x, selnoRenRenderer.style.mapValue(selnoRenRenderer.layer, (float) this.$power.value));
            shape.topLeft = topLeft;

            SelnoRenRenderer selnoRenRenderer2 = this.$this_run;
            // The bottom is the layer's top plus its height. For example, a layer at y 40 with
            // height 200 gives a bottom edge at 240, whatever the power.
            PointF bottomRight = new PointF(((PointF) channelPoint2.point).x, selnoRenRenderer2.layer.y + selnoRenRenderer2.layer.height);
            shape.bottomRight = bottomRight;
        }
        return Unit.INSTANCE;
    }
}
