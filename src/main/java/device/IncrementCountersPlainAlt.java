/*
 * Function0 block that adds one to both atomic counters of a SweepDeviceBase and returns Unit,
 * leaving the sweep maps alone.
 */
package device;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class IncrementCountersPlainAlt extends Lambda implements Function0 {
  public final SweepDeviceBase device;

  public IncrementCountersPlainAlt(SweepDeviceBase device) {
    super(0);
    this.device = device;
  }

  @Override
  public final Object invoke() {
    this.device.eventCount.getAndIncrement();
    this.device.updateCount.getAndIncrement();
    return Unit.INSTANCE;
  }
}
