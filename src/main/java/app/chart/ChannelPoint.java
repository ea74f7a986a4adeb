package app.chart;

import android.graphics.PointF;

import app.span.ChannelSpan;
import app.regulatory.model.Channel;

/** A chart point tied to a channel */
public final class ChannelPoint extends ChannelSpan {

  /**
   * addChannels passes the same PointF instance that positions this channel's label.
   */
  public Channel channel;

  public ChannelPoint(Channel channel, PointF point) {
    super(point);
    this.channel = channel;
  }
}
