/*
 * Entry point that turns one affected channel set into a shape on the renderer. It takes the set,
 * a severity, a power mode and a highlight flag. For a non-empty set with a first and last
 * channel, it runs ChannelColorLambda, which leaves the shape in a shared ObjectRef. Any shape
 * found is then appended through AddShapeLambda.
 */
package selnoren;

import units.AnalysisMode;
import app.domain.interference.ContentionLevel;
import app.regulatory.model.Channel;
import app.regulatory.model.ChannelSet;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ChannelUpdateLambda extends Lambda implements Function4 {
    public final SelnoRenRenderer $this_run;

    public ChannelUpdateLambda(SelnoRenRenderer selnoRenRenderer) {
        super(4);
        this.$this_run = selnoRenRenderer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ChannelSet channelSet = (ChannelSet) obj;
        ContentionLevel contentionLevel = (ContentionLevel) obj2;
        AnalysisMode analysisMode = (AnalysisMode) obj3;
        // The fourth argument is unboxed, so passing null throws NullPointerException.
        boolean booleanValue = ((Boolean) obj4).booleanValue();
        Intrinsics.checkNotNullParameter(channelSet, "affectedChannels");
        Intrinsics.checkNotNullParameter(contentionLevel, "severity");
        Intrinsics.checkNotNullParameter(analysisMode, "power");
        SelnoRenRenderer selnoRenRenderer = this.$this_run;
        Ref.ObjectRef<ChannelShape> objectRef = new Ref.ObjectRef<>();

        // An empty set skips colouring, leaves objectRef.element null, and makes invoke return
        // null without adding anything.
        if (channelSet.channels.size() > 0) {
            Channel first = channelSet.getFirst();
            Channel last = channelSet.getLast();
            ChannelColorLambda channelColorLambda = new ChannelColorLambda(analysisMode, booleanValue, contentionLevel, selnoRenRenderer, objectRef);

            if (first != null && last != null) {
                channelColorLambda.invoke(first, last);
            }
        }

        ChannelShape coloredShape = objectRef.element;
        AddShapeLambda addShape = new AddShapeLambda(this.$this_run);

        // Returns the Boolean from the list add when a shape was built, otherwise null.
        return coloredShape != null ? addShape.invoke(coloredShape) : null;
    }
}
