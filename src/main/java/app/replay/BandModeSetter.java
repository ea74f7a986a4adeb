/*
 * Sets the listener's freqDev from the first array element as a Frequency, then checks whether the
 * second element is 0 or 1.
 */
package app.replay;

import app.domain.interference.InterferenceDetectionEventAttributes;
import units.Frequency;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BandModeSetter extends Lambda implements Function1 {
  public final InterferenceDetectionEventAttributes this$0;

  public BandModeSetter(InterferenceDetectionEventAttributes listener) {
    super(1);
    this.this$0 = listener;
  }

  public final void invoke(Integer[] it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // A null first element throws when unboxed.
    this.this$0.freqDev = Frequency.fromValue(it[0].intValue());
    // Reading it[1] means an input shorter than two elements throws ArrayIndexOutOfBoundsException
    // after freqDev has already been set.
    Integer mode = it[1];
    if (mode != null && mode == 0) {
      this.this$0.getClass();
    } else {
      mode = it[1];
      if (mode != null && mode == 1) {
        this.this$0.getClass();
      }
    }
  }

  @Override
  public final Object invoke(Object p1) {
    this.invoke((Integer[])p1);
    return Unit.INSTANCE;
  }
}
