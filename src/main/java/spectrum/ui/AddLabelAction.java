/*
 * One-argument callback that appends the ChannelLabel it receives to the chart's labels list and
 * returns the Boolean result of that add.
 */
package spectrum.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddLabelAction extends Lambda implements Function1 {
    public final SpectrumChart this$0;

    public AddLabelAction(SpectrumChart spectrumChart) {
        super(1);
        this.this$0 = spectrumChart;
    }

    @Override
    public final Object invoke(Object o) {
        ChannelLabel channelLabel = (ChannelLabel) o;
        return this.this$0.labels.add(channelLabel);
    }
}
