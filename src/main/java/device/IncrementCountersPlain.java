/*
 * Function0 block that raises a SweepDeviceBase's eventCount and updateCount by one each and
 * returns Unit, touching none of its sweep maps.
 */
package device;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class IncrementCountersPlain extends Lambda implements Function0 {
  public final SweepDeviceBase device;

  public IncrementCountersPlain(SweepDeviceBase device) {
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
