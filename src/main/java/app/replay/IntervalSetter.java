package app.replay;

import java.time.Duration;

import app.domain.interference.InterferenceDetectionEventAttributes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntervalSetter extends Lambda implements Function1 {
  public final InterferenceDetectionEventAttributes this$0;

  public IntervalSetter(InterferenceDetectionEventAttributes listener) {
    super(1);
    this.this$0 = listener;
  }

  public final void invoke(Integer it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Input is taken as microseconds: 250 becomes 250,000 ns. The product is computed as a long,
    // so any int input fits.
    this.this$0.duration = Duration.ofNanos((long)it.intValue() * 1000L);
  }

  @Override
  public final Object invoke(Object p1) {
    this.invoke((Integer)p1);
    return Unit.INSTANCE;
  }
}
