/*
 * Reads the pulse period from event attributes as an Optional; INSTANCE is one shared instance,
 * since the getter holds no state.
 */
package app.replay;

import java.util.Optional;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import spectrum.event.EventAttributes;

public final class PulsePeriodGetter extends Lambda implements Function1 {
  public static final PulsePeriodGetter INSTANCE = new PulsePeriodGetter();

  public PulsePeriodGetter() {
    super(1);
  }

  public final Optional invoke(EventAttributes it) {
    return it.getPulsePeriod();
  }

  @Override
  public final Object invoke(Object p1) {
    // Casts to EventAttributes, so other argument types throw.
    return this.invoke((EventAttributes) p1);
  }
}
