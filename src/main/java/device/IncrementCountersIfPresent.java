/*
 * Function0 block that bumps a SyncDeviceBase's event and update counters only when a spectrum
 * session-start object was supplied.
 */
package device;

import dataobjects.DataSpectrumSessionStartObject;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class IncrementCountersIfPresent extends Lambda implements Function0 {
  public final DataSpectrumSessionStartObject sweepStart;
  public final SyncDeviceBase device;

  public IncrementCountersIfPresent(
          DataSpectrumSessionStartObject sweepStart,
          SyncDeviceBase device
  ) {
    super(0);
    this.sweepStart = sweepStart;
    this.device = device;
  }

  @Override
  public final Object invoke() {
    // A null sweepStart leaves both counters unchanged, unlike the unconditional increment blocks.
    if (sweepStart != null) {
      this.device.eventCount.getAndIncrement();
      this.device.updateCount.getAndIncrement();
    }
    return Unit.INSTANCE;
  }
}
