/*
 * Orders kotlin Pair values ascending by their second component read as an int.
 */
package app.replay;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/** Orders pairs by their second component as an int. */
public final class IntPairComparator<T> implements Comparator {
  public IntPairComparator() {}

  @Override
  public final int compare(Object a, Object b) {
    Pair numberA = (Pair) a;
    Pair numberB = (Pair) b;
    // Seconds are cast to Number, so a non-numeric second throws ClassCastException, and intValue
    // narrows a long second to int.
    return ComparisonsKt.compareValues(
        ((Number) numberA.getSecond()).intValue(), ((Number) numberB.getSecond()).intValue());
  }
}
