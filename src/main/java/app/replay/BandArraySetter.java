/*
 * Converts an array of integer values into Frequency objects and stores them, in input order, as
 * the listener's centerFreqAr.
 */
package app.replay;

import java.util.ArrayList;
import java.util.Collection;

import app.domain.interference.InterferenceDetectionEventAttributes;
import units.Frequency;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Used as a one-argument Kotlin function; the bridge invoke casts its argument to Integer[] and
 * returns Unit.
 */
public final class BandArraySetter extends Lambda implements Function1 {
  public final InterferenceDetectionEventAttributes this$0;

  public BandArraySetter(InterferenceDetectionEventAttributes listener) {
    super(1);
    this.this$0 = listener;
  }

  public final void invoke(Integer[] it) {
    Intrinsics.checkNotNullParameter(it, "it");
    Integer[] values = it;
    int length = it.length;
    Collection frequencies = new ArrayList(length);

    // Each element is unboxed, so a null entry throws; an empty input stores an empty array,
    // replacing any earlier value.
    for (int index = 0; index < length; ++index) {
      Integer item = values[index];
      Frequency frequency = Frequency.fromValue(item.intValue());
      frequencies.add(frequency);
    }

    this.this$0.centerFreqAr = (Frequency[]) ((Collection) frequencies).toArray(new Frequency[0]);
  }

  @Override
  public final Object invoke(Object p1) {
    this.invoke((Integer[])p1);
    return Unit.INSTANCE;
  }
}
