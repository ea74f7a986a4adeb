/*
 * Stores one sixteenth of the incoming integer as a Double in the shared scalePower ref.
 */
package app.replay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ScaledDoubleSetter extends Lambda implements Function1 {
  public final Ref.ObjectRef<Double> $scalePower;

  public ScaledDoubleSetter(Ref.ObjectRef<Double> scalePower) {
    super(1);
    this.$scalePower = scalePower;
  }

  public final void invoke(Integer it) {
    Intrinsics.checkNotNullParameter(it, "it");
     // The division happens in int arithmetic before widening, so 40 gives 2.0 and -20 gives -1.0.
     this.$scalePower.element = (double) (it.intValue() / 16);
  }

  @Override
  public final Object invoke(Object p1) {
    this.invoke((Integer)p1);
    return Unit.INSTANCE;
  }
}
