/*
 * Writes each incoming integer into the shared channelWidth IntRef, so the code holding that
 * reference sees the latest value after each call.
 */
package app.replay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ChannelFieldSetter extends Lambda implements Function1 {
  public final Ref.IntRef $channelWidth;

  public ChannelFieldSetter(Ref.IntRef channelWidth) {
    super(1);
    this.$channelWidth = channelWidth;
  }

  public final void invoke(Integer it) {
    // A null argument throws here before the ref is touched.
    Intrinsics.checkNotNullParameter(it, "it");
    this.$channelWidth.element = it.intValue();
  }

  @Override
  public final Object invoke(Object p1) {
    this.invoke((Integer)p1);
    return Unit.INSTANCE;
  }
}
