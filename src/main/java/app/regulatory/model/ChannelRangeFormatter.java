/*
 * Holds the state of one ChannelSet.toString pass: the output builder, the last channel written
 * and whether a run is open. All instances share one map from each 2.4 and 5 GHz channel to its
 * sorted position.
 */
package app.regulatory.model;

import java.util.HashMap;

public final class ChannelRangeFormatter {
  public static final HashMap channelIndex;
  public final StringBuilder builder = new StringBuilder();
  public boolean inRange;
  public Channel previous;
  public final HashMap indexMap;

  // Position of each 2.4 and 5 GHz channel, used to detect neighbouring channels
  static {
    HashMap indexByChannel = new HashMap<>();
    int index = 0;
    for (Channel channel : ChannelSet.band24And5Channels) {
      indexByChannel.put(channel, index);
      index++;
    }
    channelIndex = indexByChannel;
  }

  public ChannelRangeFormatter() {
    this.indexMap = channelIndex;
  }
}
