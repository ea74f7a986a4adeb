/*
 * Orders access points by the rssi of their primary radio's primary entry, strongest first.
 */
package app.replay;

import app.model.AccessPoint;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders access points by descending signal strength. */
public final class SignalStrengthComparator<T> implements Comparator {
  public SignalStrengthComparator() {}

  @Override
  public final int compare(Object a, Object b) {
    AccessPoint apA = (AccessPoint) a;
    AccessPoint apB = (AccessPoint) b;
    // Passing B before A reverses the order: rssi -40 sorts ahead of -70.
    return ComparisonsKt.compareValues(
        apB.primaryRadio.primaryApm.rssi, apA.primaryRadio.primaryApm.rssi);
  }
}
