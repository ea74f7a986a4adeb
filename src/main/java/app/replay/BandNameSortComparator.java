/*
 * Orders PhyMode values ascending by the band number DomainProvider parses from each bandName.
 */
package app.replay;

import app.parsing.DomainProvider;
import phy.PhyMode;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders bands by the number parsed from their band name. */
public final class BandNameSortComparator<T> implements Comparator {
  public BandNameSortComparator() {}

  @Override
  public final int compare(Object a, Object b) {
    PhyMode bandA = (PhyMode) a;
    PhyMode bandB = (PhyMode) b;
    // compareValues puts a null parse result before any non-null number and treats two nulls as
    // equal.
    return ComparisonsKt.compareValues(
        DomainProvider.parseBandNumber(bandA.bandName),
        DomainProvider.parseBandNumber(bandB.bandName));
  }
}
