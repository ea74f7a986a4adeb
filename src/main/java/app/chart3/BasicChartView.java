/*
 * Concrete ChartView with no additions; it only passes resources to the base constructor.
 */
package app.chart3;

import android.content.res.Resources;

public class BasicChartView extends ChartView {
    public BasicChartView(Resources resources) {
        super(resources);
    }
}
