/*
 * Holds what a renderer draws markers from: the value scale that MarkerLineBuilder maps values
 * with, the radio channels, the marker bars gathered by MarkerLineCollector, and the channel
 * points.
 */
package ui.chart;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import app.canvas.ValueRange;
import app.chart.ChannelPoint;
import app.chart3.ChartRenderer;
import app.model.Radio;

public final class ChartModel extends ChartRenderer {
    public ChartModel(Resources resources) {
        super(resources);
    }

    public ValueRange scale = new ValueRange(0);
    public List<Radio> channels = EmptyList.INSTANCE;
    public ArrayList<MarkerLine> lines = new ArrayList();
    public ArrayList<ChannelPoint> markers = new ArrayList();
}
