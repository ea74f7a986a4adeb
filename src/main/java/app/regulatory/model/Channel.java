/*
 * Models a Wi-Fi channel by primary number, primary frequency, center channel, bandwidth and band,
 * and builds the fixed channel tables once in the static block. The build methods generate the
 * 2.4, 5 and 6 GHz lists from number-to-frequency formulas. findChannel and findByNumber scan
 * those tables and return the UnknownChannel singleton rather than null on a miss. withBandwidth
 * derives a wider channel from a primary using ChannelMath for its edges, and compareTo orders by
 * frequency first, which ChannelSet's sorted sets rely on.
 */
package app.regulatory.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.common.collect.ComparisonChain;

import com.sellenia.ess.model.FrequencyBand;

import units.Frequency;
import units.FrequencyRange;

import util.HashCombiner;

public class Channel implements Comparable<Channel> {
  public static final List<Channel> allChannels;
  public static final List<Channel> channels24;
  public static final List<Channel> channels5;
  public static final List<Channel> channels6;
  public static final List<Channel> channels24And5;
  public static final List<Channel> wideChannels;
  public static final Channel[] allChannelsArray;
  public static final Channel[] wideChannelsArray;
  public static final Channel[] channelsArray5;
  public static final org.slf4j.Logger LOGGER;
  public final int number;
  public final Frequency frequency;
  public final int centerChannel;
  public final Bandwidth bandwidth;
  public final FrequencyBand band;
  /**
   * Mutable, and false unless set by the six-argument constructor; it counts in equals, compareTo
   * and getLabel but not in hashCode.
   */
  public boolean bluetooth;
  public static final Set<Integer> primaryChannels;

  static {
    // Each build call returns a fresh list of new Channel objects, so allChannels, channels24 and
    // the other lists hold equal but distinct instances.
    List<Channel> allChannels2 = new ArrayList();
    allChannels2.addAll(buildChannels24());
    allChannels2.addAll(buildChannels5());
    allChannels2.addAll(buildChannels6());
    allChannels = Collections.unmodifiableList(allChannels2);
    channels24 = Collections.unmodifiableList(buildChannels24());
    channels5 = Collections.unmodifiableList(buildChannels5());
    channels6 = Collections.unmodifiableList(buildChannels6());
    List<Channel> channels24And52 = new ArrayList<>();
    channels24And52.addAll(buildChannels24());
    channels24And52.addAll(buildChannels5());
    channels24And5 = Collections.unmodifiableList(channels24And52);
    ArrayList arrayList = new ArrayList();
    ArrayList arrayList2 = new ArrayList();
    // wideChannels holds one entry: channel 6 at 2437 MHz, 20 MHz wide, flagged as Bluetooth;
    // findByNumber(6, true) returns it.
    arrayList2.add(new Channel(FrequencyBand.TWO, 6, Frequency.ofMhz((double) 2437.0d), 6, Bandwidth.BW_20, true));
    arrayList.addAll(arrayList2);
    wideChannels = Collections.unmodifiableList(arrayList);
    allChannelsArray = (Channel[]) allChannels.toArray(new Channel[allChannels.size()]);
    wideChannelsArray = (Channel[]) wideChannels.toArray(new Channel[wideChannels.size()]);
    // channelsArray5 holds the 2.4 GHz channels followed by the 5 GHz ones; findByNumber(n, false)
    // searches it.
    channelsArray5 = (Channel[]) channels24And5.toArray(new Channel[channels24And5.size()]);
    LOGGER = wg.c.b(Channel.class);
    Set<Integer> primaryChannels2 = new HashSet<>();
    // Every 80 MHz starting at 5975 MHz
    for (int i = 1; i <= 15; i++) {
      Channel channel;
      FrequencyBand band = FrequencyBand.TWO;
      // The 2.4 and 5 GHz entries top out at 5825 MHz, so only 6 GHz channels can match. For i = 1
      // this is 5975 MHz, which buildChannels6 gives to channel 5 (5 * 5 + 5950), and i = 15 gives
      // 7095 MHz, channel 229, so the set collects 5, 21, 37 and so on, 16 apart.
      Frequency freqKHz = Frequency.ofMhz((double) ((i * 80) + 5895));
      Channel[] channelArr = allChannelsArray;
      int length = channelArr.length;
      int i2 = 0;
      while (true) {
        if (i2 >= length) {
          // A frequency with no channel puts the sentinel's number 0 into the set.
          channel = UnknownChannel.getInstance();
          break;
        }
        channel = channelArr[i2];
        if (channel.frequency.equals(freqKHz)) {
          break;
        }
        i2++;
      }
      primaryChannels2.add(channel.number);
    }
    primaryChannels = Collections.unmodifiableSet(primaryChannels2);
  }

  /**
   * Leaves bluetooth false; the band is not checked against the number or frequency.
   */
  public Channel(FrequencyBand band, int num, Frequency freqKHz, int centerChannel2, Bandwidth bw) {
    this.number = num;
    this.frequency = freqKHz;
    this.centerChannel = centerChannel2;
    this.bandwidth = bw;
    this.band = band;
  }

  public Channel(FrequencyBand band, int num, Frequency freqKHz, int centerChannel2, Bandwidth bw, boolean isBluetooth) {
    this(band, num, freqKHz, centerChannel2, bw);
    this.bluetooth = isBluetooth;
  }

  /**
   * Builds a plain 20 MHz channel whose center is its own number.
   */
  public Channel(FrequencyBand band, int num, Frequency freqKHz) {
    this(band, num, freqKHz, num, Bandwidth.BW_20);
  }

  public static Channel findChannel(int channelNumber, FrequencyBand band) {
    List<Channel> bandChannels;
    // getClass() makes a null band fail here with a NullPointerException.
    band.getClass();
    if (band != FrequencyBand.UNKNOWN) {
      if (FrequencyBand.SIX.equals(band)) {
        bandChannels = channels6;
      } else if (FrequencyBand.FIVE.equals(band)) {
        bandChannels = channels5;
      } else {
        // TWO and any other band besides SIX, FIVE and UNKNOWN search the 2.4 GHz table.
        bandChannels = channels24;
      }
      for (Channel channel : bandChannels) {
        if (channel.number == channelNumber) {
          return channel;
        }
      }
      return UnknownChannel.getInstance();
    }
    // An UNKNOWN band falls back to the 2.4 and 5 GHz table, so 6 GHz numbers are not found this
    // way; 36, for example, gives the 5 GHz channel 36.
    return findByNumber(channelNumber, false);
  }

  public static Channel findByNumber(int number, boolean extendedChannels) {
    Channel[] arr;
    if (extendedChannels) {
      arr = wideChannelsArray;
    } else {
      // 2.4 GHz numbers (1 to 14) and 5 GHz numbers (34 to 165) don't overlap, so the first match
      // is the only one.
      arr = channelsArray5;
    }
    int length = arr.length;
    for (int i = 0; i < length; i++) {
      Channel channel = arr[i];
      if (channel.number == number) {
        return channel;
      }
    }
    return UnknownChannel.getInstance();
  }

  public static ArrayList buildChannels24() {
    FrequencyBand band = FrequencyBand.TWO;
    ArrayList<Channel> channels = new ArrayList<>();
    for (int channel = 1; channel <= 13; channel++) {
      // Channel n sits at 2407 + 5n MHz, so 1 is 2412 and 13 is 2472; channel 14 is set to 2484
      // outside that formula.
      channels.add(new Channel(band, channel, Frequency.ofMhz((double) ((channel * 5) + 2407))));
    }
    channels.add(new Channel(band, 14, Frequency.ofMhz((double) 2484.0d)));
    return channels;
  }

  public static ArrayList buildChannels5() {
    FrequencyBand band = FrequencyBand.FIVE;
    ArrayList<Channel> channels = new ArrayList<>();
    // Numbers map to 5000 + 5n MHz, e.g. 36 to 5180; the four runs give 8, 4, 12 and 5 channels,
    // 29 in all.
    for (int channel = 34; channel <= 48; channel += 2) {
      channels.add(new Channel(band, channel, Frequency.ofMhz((double) ((channel * 5) + 5000))));
    }
    for (int channel2 = 52; channel2 <= 64; channel2 += 4) {
      channels.add(new Channel(band, channel2, Frequency.ofMhz((double) ((channel2 * 5) + 5000))));
    }
    for (int channel3 = 100; channel3 <= 144; channel3 += 4) {
      channels.add(new Channel(band, channel3, Frequency.ofMhz((double) ((channel3 * 5) + 5000))));
    }
    for (int channel4 = 149; channel4 <= 165; channel4 += 4) {
      channels.add(new Channel(band, channel4, Frequency.ofMhz((double) ((channel4 * 5) + 5000))));
    }
    return channels;
  }

  public static ArrayList buildChannels6() {
    FrequencyBand band = FrequencyBand.SIX;
    ArrayList<Channel> channels = new ArrayList<>();
    // Numbers 1, 5, ..., 233 at 5950 + 5n MHz, e.g. 1 at 5955, giving 59 channels.
    for (int channel = 1; channel <= 233; channel += 4) {
      channels.add(new Channel(band, channel, Frequency.ofMhz((double) ((channel * 5) + 5950))));
    }
    return channels;
  }

  public static Channel withBandwidth(Channel primary, int center, Bandwidth bw) {
    primary.getClass();
    if (primary instanceof UnknownChannel) {
      org.slf4j.Logger logger = LOGGER;
      if (logger.isDebugEnabled()) {
        logger.debug(String.format(
            "Tried to create a wide channel with unknown primary with center %d and bandwidth %s",
            Integer.valueOf(center), bw.label));
      }
      return UnknownChannel.getInstance();
    }
    int num = primary.number;
    // The primary must lie between the edges ChannelMath gives for the center and width. For
    // center 38 at BW_40 that is 36 to 40, so primary 36 yields a 40 MHz channel centred on 38,
    // while primary 44 is logged and rejected.
    if (ChannelMath.lowestChannel(center, bw) <= num && num <= ChannelMath.highestChannel(center, bw)) {
      // Copies band, number, frequency and the Bluetooth flag from the primary; only the center
      // and width change.
      return new Channel(primary.band, primary.number, primary.frequency, center, bw, primary.bluetooth);
    }
    org.slf4j.Logger logger2 = LOGGER;
    if (logger2.isDebugEnabled()) {
      logger2.debug(String.format("Primary %d is not within the bandwidth %s centered at %d",
          Integer.valueOf(primary.number), bw.label, Integer.valueOf(center)));
    }
    return UnknownChannel.getInstance();
  }

  @Override
  public final int compareTo(Channel o) {
    ComparisonChain start = ComparisonChain.start();
    int frequencyOrder = ((Comparable) this.frequency).compareTo((Object) o.frequency);
    // The frequency result is reduced to -1, 0 or 1 and seeded into the chain, so it decides the
    // order and later fields only break ties: number, center, width in MHz, then non-Bluetooth
    // before Bluetooth. Band is not compared, and a 0 result makes ChannelSet's TreeSet keep just
    // one of the two channels.
    if (frequencyOrder < 0) {
      start = ComparisonChain.start().compare(-1, 0);
    } else if (frequencyOrder > 0) {
      start = ComparisonChain.start().compare(1, 0);
    }
    ComparisonChain cb = start.compare(this.number, o.number).compare(this.centerChannel, o.centerChannel).compare(this.bandwidth.mhz, o.bandwidth.mhz);
    Boolean bool = this.bluetooth;
    Boolean bx = o.bluetooth;
    cb.getClass();
    return cb.compareFalseFirst(bool, bx).result();
  }

  public final Channel getLowerNeighbor() {
    FrequencyBand band = this.band;
    // Looks up, in this channel's own band, the number that highestChannel returns for this center
    // and width; a miss gives UnknownChannel.
    return findChannel(ChannelMath.highestChannel(this.centerChannel, this.bandwidth), band);
  }

  public final Channel getUpperNeighbor() {
    FrequencyBand band = this.band;
    // Same lookup as getLowerNeighbor but with the number lowestChannel returns.
    return findChannel(ChannelMath.lowestChannel(this.centerChannel, this.bandwidth), band);
  }

  public final FrequencyRange getFrequencyRange() {
    int center = this.centerChannel;
    FrequencyBand band = this.band;
    // The center frequency is the band's baseFrequency plus 5 MHz per center number, with 2.4 GHz
    // channel 14 pinned to 2484 MHz. The range is that center with the bandwidth's MHz as its
    // width.
    double freq = (double) ((center * 5) + band.baseFrequency);
    if (FrequencyBand.TWO.equals(band) && center == 14) {
      freq = 2484.0d;
    }
    return FrequencyRange.ofCenterAndWidth(Frequency.ofMhz(freq), Frequency.ofMhz((double) this.bandwidth.mhz));
  }

  public final String getLabel() {
    String result;
    if (this instanceof UnknownChannel) {
      return "-";
    }
    if (this.bluetooth) {
      return "Bluetooth";
    }
    String postfix = "";
    if (this.band.equals(FrequencyBand.SIX)) {
      postfix = ":6";
    }
    Bandwidth bw = this.bandwidth;
    Bandwidth narrowest = Bandwidth.BW_20;
    // Widths of 40 MHz and up print as number@MHz, so 6 GHz channel 37 at 80 MHz gives "37@80:6";
    // 20 MHz labels come from HashCombiner.combine of the number and postfix.
    if (bw.mhz >= 40) {
      result = String.format("%d@%d%s%s", Integer.valueOf(this.number), Integer.valueOf(this.bandwidth.mhz), "", postfix);
    } else {
      result = HashCombiner.combine(Integer.toString(this.number), postfix);
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // XORs the fields that equals compares, except bluetooth, so equal channels still hash alike.
    return getClass().hashCode() ^ this.number ^ this.frequency.hashCode() ^ this.centerChannel ^ this.bandwidth.hashCode();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Needs an exact class match, so a Channel never equals the UnknownChannel sentinel even with
    // the same fields; band is not compared.
    if (!obj.getClass().equals(getClass())) {
      return false;
    }
    Channel other = (Channel) obj;
    if (other.number != this.number || !other.frequency.equals(this.frequency) || other.centerChannel != this.centerChannel || !other.bandwidth.equals(this.bandwidth) || other.bluetooth != this.bluetooth) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return String.format("%s<primary: %s, center: %s, bandwidth: %s, freq: %s>", new Object[]{getClass().getSimpleName(), Integer.valueOf(this.number), Integer.valueOf(this.centerChannel), this.bandwidth.label, this.frequency});
  }
}
