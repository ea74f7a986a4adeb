/*
 * Callback that appends each GraphLine it receives to the SelnoRenView's lines2 list, in the same
 * way as ChannelLineCollector. It returns the boxed ArrayList.add result, always true.
 */
package ui.chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PointLineCollector extends Lambda implements Function1 {
    public PointLineCollector(SelnoRenView chart) {
        super(1);
        this.chart = chart;
    }

    @Override
    public final Object invoke(Object line) {
        GraphLine it = (GraphLine) line;
        Intrinsics.checkNotNullParameter(it, "it");
        return this.chart.lines2.add(it);
    }

    public final SelnoRenView chart;
}
