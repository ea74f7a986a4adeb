/*
 * Builds the listener's frequencyInterval from two values: the lower bound read from the shared
 * rangeMin ref and the upper bound from the call's argument.
 */
package app.replay;

import app.domain.interference.InterferenceDetectionEventAttributes;
import units.Frequency;
import units.FrequencyRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RangeBoundSetter extends Lambda implements Function1 {
  public final Ref.IntRef $rangeMin;
  public final InterferenceDetectionEventAttributes this$0;

  public RangeBoundSetter(InterferenceDetectionEventAttributes listener, Ref.IntRef rangeMin) {
    super(1);
    this.this$0 = listener;
    this.$rangeMin = rangeMin;
  }

  public final void invoke(Integer it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // The lower bound is read at call time, so rangeMin has to be written first; with rangeMin
    // 2400 and input 2500, the range runs from 2400 to 2500.
    this.this$0.frequencyInterval =
        FrequencyRange.of(Frequency.fromValue(this.$rangeMin.element), Frequency.fromValue(it.intValue()));
  }

  @Override
  public final Object invoke(Object p1) {
    this.invoke((Integer)p1);
    return Unit.INSTANCE;
  }
}
