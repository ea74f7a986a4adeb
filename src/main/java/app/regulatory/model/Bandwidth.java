/*
 * Lists the Wi-Fi channel widths, each with its width in MHz and a display label, plus an UNKNOWN
 * entry of 0 MHz. The static block builds validBandwidths, a read-only list of every width except
 * UNKNOWN, in declaration order: 20, 40, 80, 160.
 */
package app.regulatory.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

public enum Bandwidth {
  BW_20(20, "20MHz"),
  BW_40(40, "40MHz"),
  BW_80(80, "80MHz"),
  BW_160(160, "160MHz"),
  UNKNOWN(0, "unknown");
  
  public static final List<Bandwidth> validBandwidths;
  public final String label;
  public final int mhz;

  static {
    List<Bandwidth> all = Arrays.asList(values());
    Predicate notUnknown = new Predicate() {
      @Override
      public final boolean apply(Object obj) {
        return ((Bandwidth) obj) != Bandwidth.UNKNOWN;
      }
    };
    all.getClass();
    // Iterables.filter gives a lazy view, so the next steps copy it into an ArrayList before
    // wrapping it; the instanceof check picks a bulk copy when the view is a Collection.
    Iterable<Bandwidth> filtered = Iterables.filter(all, notUnknown);
    ArrayList<Bandwidth> valid;
    if (!(((Object) filtered) instanceof Collection)) {
      Iterator<Bandwidth> iterator = filtered.iterator();
      valid = new ArrayList<>();
      while (iterator.hasNext()) {
        valid.add(iterator.next());
      }
    } else {
      valid = new ArrayList<>((Collection) (Object) filtered);
    }
    validBandwidths = Collections.unmodifiableList(valid);
  }

  private Bandwidth(int bandwidthMhz, String bandwidthLabel) {
    this.mhz = bandwidthMhz;
    this.label = bandwidthLabel;
  }
}
