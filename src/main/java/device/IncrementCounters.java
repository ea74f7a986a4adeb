/*
 * Function0 block that raises a SyncDeviceBase's eventCount and updateCount by one each and
 * returns Unit.
 */
package device;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class IncrementCounters extends Lambda implements Function0 {
  public final SyncDeviceBase device;

  public IncrementCounters(SyncDeviceBase device) {
    super(0);
    this.device = device;
  }

  @Override
  public final Object invoke() {
    // Each increment is atomic on its own, but the two are not one atomic step.
    this.device.eventCount.getAndIncrement();
    this.device.updateCount.getAndIncrement();
    return Unit.INSTANCE;
  }
}
