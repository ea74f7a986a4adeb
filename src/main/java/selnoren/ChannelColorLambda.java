/*
 * Builds one coloured ChannelShape for a range of channels given as its lowest and highest
 * Channel. It sets the paint colour from the contention level. It then finds the chart point for
 * each end channel in the renderer's channels list and, when both exist, lets ChannelEdgeLambda
 * set the bounds. The shape always reaches the caller through the shared ObjectRef, since invoke
 * itself returns Unit.
 */
package selnoren;

import android.content.res.Resources;
import android.graphics.Paint;

import java.util.Iterator;

import units.AnalysisMode;
import app.chart.ChannelPoint;
import app.domain.interference.ContentionLevel;
import app.regulatory.model.Channel;
import app.util.Utils;

import com.sellenia.analyzer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ChannelColorLambda extends Lambda implements Function2 {
    public final AnalysisMode $power;
    public final boolean $highlightAlways;
    public final ContentionLevel $severity;
    public final SelnoRenRenderer $this_run;
    public final Ref.ObjectRef<ChannelShape> $coloredShape;

    public ChannelColorLambda(AnalysisMode analysisMode, boolean z, ContentionLevel contentionLevel, SelnoRenRenderer selnoRenRenderer, Ref.ObjectRef<ChannelShape> objectRef) {
        super(2);
        this.$power = analysisMode;
        this.$highlightAlways = z;
        this.$severity = contentionLevel;
        this.$this_run = selnoRenRenderer;
        this.$coloredShape = objectRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Channel channel = (Channel) obj;
        Channel channel2 = (Channel) obj2;
        Intrinsics.checkNotNullParameter(channel, "lowest");
        Intrinsics.checkNotNullParameter(channel2, "highest");
        ChannelShape coloredShape = new ChannelShape();
        {
            double powerValue = this.$power.value;
            Paint paint = (Paint) coloredShape.paint;
            SelnoRenRenderer selnoRenRenderer = this.$this_run;
            // When highlightAlways is false, severity is ignored and the colour is chosen as for
            // ContentionLevel.None.
            ContentionLevel contention = this.$highlightAlways ? this.$severity : ContentionLevel.None;
            int ordinal = contention.ordinal();
            Resources resources;
            int colorId;
            // The colour is chosen by ordinal position: the first enum constant gets red_70, the
            // second green_70, and any later one white_20. The colour used for None therefore
            // depends on where None sits in the enum.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    resources = selnoRenRenderer.resources;
                    colorId = R.color.white_20;
                } else {
                    resources = selnoRenRenderer.resources;
                    colorId = R.color.green_70;
                }
            } else {
                resources = selnoRenRenderer.resources;
                colorId = R.color.red_70;
            }

            // The colour is resolved against a freshly created theme from the renderer's
            // resources, not an activity theme.
            paint.setColor(resources.getColor(colorId, resources.newTheme()));

            // first chart point on the lowest channel
            ChannelPoint lowestPoint = null;
            Iterator<ChannelPoint> iterator = selnoRenRenderer.channels.iterator();
            while (iterator.hasNext()) {
                ChannelPoint point = iterator.next();
                // Points match on Utils.getItemHash equality, and the first match in list order
                // wins. Channels with equal hashes are treated as the same channel, and later
                // duplicates are ignored.
                if (Utils.getItemHash(point.channel) == Utils.getItemHash(channel)) {
                    lowestPoint = point;
                    break;
                }
            }

            // first chart point on the highest channel
            ChannelPoint highestPoint = null;
            Iterator<ChannelPoint> iterator2 = selnoRenRenderer.channels.iterator();
            while (iterator2.hasNext()) {
                ChannelPoint point = iterator2.next();
                if (Utils.getItemHash(point.channel) == Utils.getItemHash(channel2)) {
                    highestPoint = point;
                    break;
                }
            }

            ChannelEdgeLambda channelEdgeLambda = new ChannelEdgeLambda(coloredShape, selnoRenRenderer, this.$power);

            // If either end channel has no chart point, the bounds are left as the constructor
            // made them. The shape is still published below and later added to the renderer.
            if (lowestPoint != null && highestPoint != null) {
                channelEdgeLambda.invoke(lowestPoint, highestPoint);
            }
        }

        // Hands the shape to the caller, ChannelUpdateLambda, which reads the element after this
        // invoke returns.
        this.$coloredShape.element = coloredShape;

        return Unit.INSTANCE;
    }
}
