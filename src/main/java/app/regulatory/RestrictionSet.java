package app.regulatory;

import com.sellenia.ess.model.FrequencyBand;
import app.regulatory.model.Bandwidth;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

/** A collection of regulatory channel restrictions. */
public final class RestrictionSet {
  /** A single restriction: a band and bandwidth with the channels it lists. */
  public static final class Entry {
    public final FrequencyBand country;
    public final Bandwidth entryWidth;
    public final ArrayList<Integer> entryChannels;

    public Entry(FrequencyBand band, Bandwidth width, Integer[] channels) {
      super();
      this.country = band;
      this.entryWidth = width;
      // Copied into its own list. An empty varargs call gives an empty list, which restricts the
      // width while listing nothing.
      this.entryChannels = new ArrayList<Integer>(Arrays.asList(channels));
    }

    @Override
    public String toString() {
      // The band is left out of the text.
      return this.entryWidth + ":" + Arrays.toString(this.entryChannels.toArray());
    }
  }

  // The internal data. A set of band/bandwidth/channel combinations that restrict.
  public final HashSet<Entry> entries = new HashSet<>();

  // A set without any restrictions.
  public static final RestrictionSet EMPTY = new RestrictionSet();

  /**
   * Add a new restriction.
   *
   * @param band, the frequency band being restricted.
   * @param b, the bandwidth being restricted.
   * @param channels, a list of channels that are restricted.
   */
  public final void addRestriction(FrequencyBand band, Bandwidth b, Integer... channels) {
    this.entries.add(new Entry(band, b, channels));
  }

  public RestrictionSet() {}

  public RestrictionSet(Entry entry) {
    this();
    this.entries.add(entry);
  }

  /** Convenience factory method for a set holding a single 40 MHz restriction. */
  public static RestrictionSet of(FrequencyBand in, Integer... ch) {
    // Always uses BW_40; other widths need addRestriction.
    return new RestrictionSet(new Entry(in, Bandwidth.BW_40, ch));
  }

  @Override
  public String toString() {
    if (this.entries.isEmpty()) {
      return "No restrictions";
    }
    return "Restrictions:" + Arrays.toString(this.entries.toArray());
  }
}
