/*
 * Places channel-number labels, and optionally vertical lines, along the x axis of a chart layer
 * for the current band and country. setBand and setCountry let the base class store the value and
 * rebuild its channel list and frequency curve, then clear every list and rebuild through
 * updateChannels. updateChannels picks the band's channels and hands them to addChannels, which
 * positions each one.
 */
package app.chart;

import android.content.res.Resources;
import android.graphics.PointF;
import android.util.TypedValue;

import app.canvas.AnchoredPoint;
import app.canvas.AnchoredPosition;
import app.canvas.LayerData;
import app.canvas.LineConnector;
import units.Frequency;
import app.radio.CumulativeCurve;
import app.regulatory.RegulatoryDomain;
import app.regulatory.model.Channel;
import app.util.Utils;
import com.sellenia.ess.model.FrequencyBand;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/** Channel vertical lines overlay with model */
public final class ChannelGraph extends ChannelModelBase {

  /**
   * Passed to addChannels as drawArea, so it decides whether each channel also gets a vertical
   * line; labels are added either way.
   */
  public boolean showLabels;
  public ArrayList<ChannelPoint> points = new ArrayList<>();

  public ChannelGraph(Resources resources) {
    super(resources);
  }

  @Override
  public final FrequencyBand getBand() {
    return band;
  }

  @Override
  public final RegulatoryDomain getCountry() {
    return country;
  }

  @Override
  public final void setBand(FrequencyBand value) {
    super.setBand(value);

    // addChannels only appends, so without this clear each change would stack a second set of
    // labels, lines and points.
    clearAll();
    updateChannels(value);
  }

  @Override
  public final void setCountry(RegulatoryDomain value) {
    super.setCountry(value);

    clearAll();
    updateChannels(getBand());
  }

  /**
   * Sets the layer the channel labels and lines are laid out on: the x axis's layer of the graph
   * that owns this renderer.
   */
  public final void setXLayer(LayerData layer) {
    Intrinsics.checkNotNullParameter(layer, "layer");
    this.layer2 = layer;
  }

  public final void clearAll() {
    labels.clear();
    lines.clear();
    points.clear();
    lines.clear();
  }

  public final void updateChannels(FrequencyBand frequencyBand) {
    Intrinsics.checkNotNullParameter(frequencyBand, "frequencyBand");

    ArrayList channels;
    // Ordinals 0, 1 and 2 pick the three channel builders; any other ordinal returns early, so
    // after clearAll the graph shows no channels.
    switch (frequencyBand.ordinal()) {
      case 0:
        channels = Channel.buildChannels24();
        break;
      case 1:
        channels = Channel.buildChannels5();
        break;
      case 2:
        channels = Utils.keepSelectedTypes(Channel.buildChannels6());
        break;
      default:
        return;
    }

    addChannels(this, channels, showLabels);
  }

  public static void addChannels(ChannelGraph graph, ArrayList channels, boolean drawArea) {
    for (Channel channel : (ArrayList<Channel>) channels) {
      // graph.channels is the country's twenty-MHz list built by refresh, so a band channel
      // missing from it gets no label, line or point.
      if (!graph.channels.contains(channel)) continue;

      ArrayList lines = graph.lines;
      ArrayList labels = graph.labels;

      // Place the label at the channel's primary frequency, a margin below the chart area
      PointF point = new PointF();
      // graph.margin is in dp; applyDimension multiplies it by density, so 8 dp at density 2.0
      // adds 16 px to the layer's top y.
      float margin =
          TypedValue.applyDimension(
              TypedValue.COMPLEX_UNIT_DIP, graph.margin, graph.resources.getDisplayMetrics());
      LayerData area = graph.layer2;
      Frequency frequency = channel.frequency;
      CumulativeCurve curve = graph.analyzer;
      // x is the layer's left edge plus the curve's fraction times the layer width: with area.x
      // 100, width 800 and a fraction of 0.25, x is 300.
      point.x = area.x + (float) (curve.cumulativeAt(frequency.value) * area.width);
      point.y = graph.layer2.y + margin;

      AnchoredPoint anchor = new AnchoredPoint(new PointF(1, 0.0f), -90);
      AnchoredPosition label = new AnchoredPosition(point, anchor);
      label.setFirst(String.valueOf(channel.number));

      graph.points.add(new ChannelPoint(channel, point));

      if (drawArea) {
        PointF topPoint = new PointF(point.x, graph.layer2.y);

        PointF bottomPoint = new PointF(point.x, graph.layer2.y + graph.layer2.height);
        lines.add(new LineConnector(topPoint, bottomPoint, 4));
      }

      labels.add(label);
    }
  }
}
