/*
 * Stores each incoming integer in the captured arraySize IntRef; later calls overwrite earlier
 * ones, and the holder of the ref reads the latest value.
 */
package app.replay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class CountSetter extends Lambda implements Function1 {
  public final Ref.IntRef $arraySize;

  public CountSetter(Ref.IntRef arraySize) {
    super(1);
    this.$arraySize = arraySize;
  }

  public final void invoke(Integer it) {
    // A null argument throws here, leaving the ref unchanged.
    Intrinsics.checkNotNullParameter(it, "it");
    this.$arraySize.element = it.intValue();
  }

  @Override
  public final Object invoke(Object p1) {
    this.invoke((Integer)p1);
    return Unit.INSTANCE;
  }
}
