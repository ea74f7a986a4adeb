package app.regulatory;

import com.sellenia.ess.model.FrequencyBand;
import app.regulatory.model.Bandwidth;
import app.regulatory.model.Channel;
import app.regulatory.model.ChannelMath;
import app.regulatory.model.ChannelSet;

import java.util.HashSet;
import java.util.Set;

/** Checks channels against a regulatory domain and its restrictions. */
public final class RegulatoryChannelFilter {

  private final ChannelSet domain;
  private final RestrictionSet restrictions;
  private final Channel channel;
  private final Bandwidth width;
  private final int maxChannel;
  private final Set<Channel> allowedChannels;

  public RegulatoryChannelFilter(
      Channel channel,
      Bandwidth width,
      ChannelSet domain,
      RestrictionSet restrictions,
      HashSet<Channel> allowedChannels,
      int maxChannel) {
    this.channel = channel;
    this.width = width;
    this.domain = domain;
    this.restrictions = restrictions;
    this.allowedChannels = allowedChannels;
    this.maxChannel = maxChannel;
  }

  /**
   * Test a channel against the regulatory rules. A channel that passes is added to the set of
   * allowed channels given to the constructor.
   *
   * @param channelNumber int, the channel number to test.
   * @return boolean, always true.
   */
  public final boolean checkChannel(int channelNumber) {
    FrequencyBand band = channel.band;
    Bandwidth desiredWidth = width;

    boolean channelNotSupported[] = new boolean[1];
    channelNotSupported[0] = false;

    // Every channel covered by the specified channel at the given width must be
    // supported by the domain. They lie 4 channel numbers apart, centred on the
    // specified channel.
    int span = ChannelMath.channelCount(desiredWidth);
    for (int i = 0; i <= span - 1; i++) {
      // Worked example: with a span of 2 the loop tests channelNumber - 2 and channelNumber + 2;
      // with a span of 4 it tests n - 6, n - 2, n + 2 and n + 6. A span of 1 tests only the
      // channel itself.
      Channel testChannel = Channel.findChannel(channelNumber - (span * 2 - i * 4) + 2, band);
      if (!domain.contains(testChannel)) {
        channelNotSupported[0] = true;
        break;
      }
    }

    // If channel is not supported, nothing is recorded.
    if (channelNotSupported[0]) {
      // The return value is true on every path, so callers learn the outcome only from the allowed
      // set.
      return true;
    }

    // The channel is allowed when no restriction exists for this width, or when a
    // restriction for this band and width lists the channel.
    boolean allowed = true;
    // With no entries at all, every supported channel is allowed.
    if (!restrictions.entries.isEmpty()) {
      boolean widthRestricted = false;
      boolean listed = false;
      for (RestrictionSet.Entry entry : restrictions.entries) {
        // An entry for this width marks the width restricted even when its band differs or its
        // list omits the channel. Set order does not matter because any listing entry wins.
        if (entry.entryWidth.equals(desiredWidth)) {
          // The int is boxed, and ArrayList.contains compares by equals, so a numeric match is
          // enough.
          if (entry.country.equals(band) && entry.entryChannels.contains(channelNumber)) {
            listed = true;
            break;
          }
          widthRestricted = true;
        }
      }
      allowed = listed || !widthRestricted;
    }
    if (allowed) {
      // The caller's set is changed in place, because the constructor keeps the same object
      // without copying it.
      allowedChannels.add(
          Channel.withBandwidth(Channel.findChannel(maxChannel, band), channelNumber, desiredWidth));
    }

    return true;
  }
}
