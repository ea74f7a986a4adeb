/*
 * Maps an incoming integer code through AnalysisMode.fromCode and stores the result as the
 * listener's power, replacing the previous value.
 */
package app.replay;

import app.domain.interference.InterferenceDetectionEventAttributes;
import units.AnalysisMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PowerScaleSetter extends Lambda implements Function1 {
  public final InterferenceDetectionEventAttributes this$0;

  public PowerScaleSetter(InterferenceDetectionEventAttributes listener) {
    super(1);
    this.this$0 = listener;
  }

  public final void invoke(Integer it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // The boxed Integer is passed on as is, after the null check above.
    this.this$0.power = AnalysisMode.fromCode(it);
  }

  @Override
  public final Object invoke(Object p1) {
    this.invoke((Integer)p1);
    return Unit.INSTANCE;
  }
}
