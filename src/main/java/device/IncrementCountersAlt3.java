/*
 * Function0 block that bumps both atomic counters of a SyncDeviceBase by one and returns Unit,
 * with no other effect.
 */
package device;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class IncrementCountersAlt3 extends Lambda implements Function0 {
  public final SyncDeviceBase device;

  public IncrementCountersAlt3(SyncDeviceBase device) {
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
