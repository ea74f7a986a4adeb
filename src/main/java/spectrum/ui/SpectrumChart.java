/*
 * Chart renderer holding the state the label callbacks read: two power thresholds, three colours
 * loaded from resources, the signal points that labels are matched against, and the labels list
 * that AddLabelAction fills.
 */
package spectrum.ui;

import android.content.res.Resources;

import com.sellenia.analyzer.R;

import java.util.ArrayList;
import java.util.List;

import app.canvas.ValueRange;
import app.chart.ChannelPoint;
import app.chart3.ChartRenderer;
import app.spectrum.data.ChannelStatistics;

import kotlin.collections.CollectionsKt;

public final class SpectrumChart extends ChartRenderer {
    public final int highColor;
    public List<ChannelStatistics> bands = CollectionsKt.emptyList();
    public ArrayList<ChannelLabel> labels = new ArrayList<>();
    public final int lowColor;
    public final float lowerThreshold;
    public final int mediumColor;
    public ArrayList<ChannelPoint> signals = new ArrayList<>();
    public ValueRange style = new ValueRange(0);
    public final float upperThreshold;

    public SpectrumChart(Resources resources) {
        super(resources);
        // Powers of 51 and above are drawn in highColor, powers from 31 up to 51 in mediumColor,
        // and powers below 31 in lowColor.
        this.upperThreshold = 51.0f;
        this.lowerThreshold = 31.0f;
        this.highColor = resources.getColor(R.color.red_70, resources.newTheme());
        this.mediumColor = resources.getColor(R.color.green_70, resources.newTheme());
        this.lowColor = resources.getColor(R.color.white_20, resources.newTheme());
    }
}
