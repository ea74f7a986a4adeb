/*
 * Appends a ChannelShape to its renderer's shapes list. invoke returns the Boolean from
 * ArrayList.add, which is true for every add.
 */
package selnoren;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddShapeLambda extends Lambda implements Function1 {
    public final SelnoRenRenderer $this_run;

    public AddShapeLambda(SelnoRenRenderer selnoRenRenderer) {
        super(1);
        this.$this_run = selnoRenRenderer;
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelShape channelShape = (ChannelShape) obj;
        // A null argument throws here, before the list is touched.
        Intrinsics.checkNotNullParameter(channelShape, "it");
        return this.$this_run.shapes.add(channelShape);
    }
}
