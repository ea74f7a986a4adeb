/*
 * Turns a center channel number and a width into the edge channel numbers and the count of 20 MHz
 * channels it spans. For BW_40, highestChannel gives center + 2 and lowestChannel gives center -
 * 2; BW_80 gives +6 and -6 and BW_160 gives +14 and -14. BW_20 returns the center itself.
 */
package app.regulatory.model;

public final class ChannelMath {
  public static int highestChannel(int t, Bandwidth bandwidth) {
    if (Bandwidth.BW_20.equals(bandwidth)) {
      return t;
    }

    int bw = 0;
    if (Bandwidth.BW_40.equals(bandwidth)) {
      bw = 2;
    } else if (Bandwidth.BW_80.equals(bandwidth)) {
      bw = 4;
    } else if (Bandwidth.BW_160.equals(bandwidth)) {
      bw = 8;
    }

    int n = bw / 2;
    return t - (n - --bw) * 4 + 2;
  }

  public static int lowestChannel(int t, Bandwidth bandwidth) {
    if (Bandwidth.BW_20.equals(bandwidth)) {
      return t;
    }

    int bw = 0;
    if (Bandwidth.BW_40.equals(bandwidth)) {
      bw = 2;
    } else if (Bandwidth.BW_80.equals(bandwidth)) {
      bw = 4;
    } else if (Bandwidth.BW_160.equals(bandwidth)) {
      bw = 8;
    }

    int n = bw / 2;
    return t - (n - 0) * 4 + 2;
  }

  /**
   * Returns 1, 2, 4 or 8 by width; UNKNOWN gives 0.
   */
  public static int channelCount(Bandwidth bandwidth) {
    if (Bandwidth.BW_20.equals(bandwidth)) {
      return 1;
    }
    if (Bandwidth.BW_40.equals(bandwidth)) {
      return 2;
    }
    if (Bandwidth.BW_80.equals(bandwidth)) {
      return 4;
    }
    if (Bandwidth.BW_160.equals(bandwidth)) {
      return 8;
    }
    return 0;
  }
}
