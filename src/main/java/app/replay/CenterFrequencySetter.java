/*
 * Converts an incoming integer to a Frequency and stores it in the listener's bandwidth field,
 * replacing the previous value.
 */
package app.replay;

import app.domain.interference.InterferenceDetectionEventAttributes;
import units.Frequency;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CenterFrequencySetter extends Lambda implements Function1 {
  public final InterferenceDetectionEventAttributes this$0;

  public CenterFrequencySetter(InterferenceDetectionEventAttributes listener) {
    super(1);
    this.this$0 = listener;
  }

  public final void invoke(Integer it) {
    Intrinsics.checkNotNullParameter(it, "it");
    this.this$0.bandwidth = Frequency.fromValue(it.intValue());
  }

  /**
   * The bridge casts its argument to Integer, so any other type throws ClassCastException; it
   * always returns Unit.
   */
  @Override
  public final Object invoke(Object p1) {
    this.invoke((Integer)p1);
    return Unit.INSTANCE;
  }
}
