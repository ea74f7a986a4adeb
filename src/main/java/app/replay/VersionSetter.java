/*
 * Stores the incoming Integer unchanged as the listener's networkId, replacing any earlier value;
 * it stays boxed and is not converted.
 */
package app.replay;

import app.domain.interference.InterferenceDetectionEventAttributes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VersionSetter extends Lambda implements Function1 {
  public final InterferenceDetectionEventAttributes this$0;

  public VersionSetter(InterferenceDetectionEventAttributes listener) {
    super(1);
    this.this$0 = listener;
  }

  public final void invoke(Integer it) {
    // A null argument throws above, so this path never sets networkId to null.
    Intrinsics.checkNotNullParameter(it, "it");
    this.this$0.networkId = it;
  }

  @Override
  public final Object invoke(Object p1) {
    this.invoke((Integer)p1);
    return Unit.INSTANCE;
  }
}
