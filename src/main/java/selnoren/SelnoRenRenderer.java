/*
 * Holds the state the selnoren lambdas share. channels is searched for chart points, style maps
 * values to y positions, and shapes collects the coloured channel shapes. The lambdas also read
 * resources and layer from this renderer.
 */
package selnoren;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import app.canvas.ValueRange;
import app.chart.ChannelPoint;
import app.domain.interference.InterferenceDetectionEvent;
import app.chart3.ChartRenderer;

import kotlin.collections.EmptyList;

public final class SelnoRenRenderer extends ChartRenderer {
    public ArrayList<ChannelPoint> channels = new ArrayList<>();
    public List<? extends InterferenceDetectionEvent> levels = EmptyList.INSTANCE;
    /**
     * Each ChannelUpdateLambda call that builds a shape appends another entry here.
     */
    public ArrayList<ChannelShape> shapes = new ArrayList<>();
    public ValueRange style = new ValueRange(0);

    public SelnoRenRenderer(Resources resources) {
        super(resources);
    }
}
