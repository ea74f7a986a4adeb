/*
 * Callback that appends each MarkerLine it receives to the ChartModel's lines list and returns
 * ArrayList.add's result, always true. It does not clear the list or check for duplicates.
 */
package ui.chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarkerLineCollector extends Lambda implements Function1 {
    public MarkerLineCollector(ChartModel chart) {
        super(1);
        this.chart = chart;
    }

    @Override
    public final Object invoke(Object line) {
        MarkerLine it = (MarkerLine) line;
        Intrinsics.checkNotNullParameter(it, "it");
        return this.chart.lines.add(it);
    }

    public final ChartModel chart;
}
